package kim.io.file;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
  * Reads a text file whole.
  */
public class ReadDataFile{
	/**
	  * Returns the file's text, each line followed by \n.
	  */
	public static String getData(String fileName) throws FileNotFoundException, IOException{
		BufferedReader in = new BufferedReader(new FileReader(fileName));
		StringBuffer data = new StringBuffer();
		try{
			String line;
			while ((line = in.readLine()) != null){
				data.append(line).append("\n");
			}
		}finally{
			in.close();
		}
		return data.toString();
	}
}
