/*
 * Checks that getData ends every line with \n, even a last line the file leaves unterminated, and
 * that a missing path throws FileNotFoundException.
 */
package kim.io.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;

public class ReadDataFileTest{
	@Test
	public void readsEveryLine() throws Exception{
		File f = File.createTempFile("rma",".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(),"1\t2\n3 4\n5\t6");
		assertEquals("1\t2\n3 4\n5\t6\n",ReadDataFile.getData(f.getPath()));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception{
		ReadDataFile.getData(new File("no/such/file.txt").getPath());
	}
}
