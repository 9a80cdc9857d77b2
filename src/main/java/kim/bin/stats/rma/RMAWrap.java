/*
 * Runs a reduced major axis regression on two-column data from a window. Data comes in through
 * loadInput, either from a file chosen in a FileDialog or, when system properties cannot be read,
 * from an InputDialog; parseData then splits it into the shared Y and X arrays and sets N. The Run
 * button calls runRMA only after a load has set fileLoaded. runRMA optionally log-transforms the
 * arrays, builds an RMA object with the bootstrap count, formats its results through getOutput and
 * toScientific, shows them and optionally writes them to a file.
 */
package kim.bin.stats.rma;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import kim.awt.canvas.TextCanvas;
import kim.awt.dialog.WarningDialog;
import kim.io.file.ReadDataFile;
import kim.stats.estimators.RMA;
import kim.util.GridBag;

public class RMAWrap extends Frame{
	private static String version = "1.21";
	
	private int maxRan       = 100000;
	private int minRan       = 1;
	private int bootstrapNum = 1000;

	private String headerString = "RMA for JAVA v. "+version+" :     Reduced Major Axis Regression"+"\n"+
				      " "+"\n"+
				      "Original code:     Alex Example, Example Institute"+"\n"+
				      "Java code:           Sam Sample, Sample College"+"\n"+
				      "----------------------------------------------------------------------------------------------"+"\n"+
				      " "+"\n"+
				      "Y values should be in the first column, X in the second, tab separated."+"\n"+
				      "When the program encounters incorrect input, it will throw an error message!";

	private TextCanvas header;
	private TextCanvas fileSum;
	private TextCanvas output;
	private Button input       = new Button("Select file for analysis");
	private Button run         = new Button("Run!");
	/**
	 * Holds the bootstrap count as text; runRMA parses it into bootstrapNum on each run.
	 */
	private TextField bootstrap = new TextField(""+bootstrapNum,10);
	private Label bootstrapL   = new Label("Number of bootstraps: ");
	private Checkbox fileOutput= new Checkbox("Save output to file");
	private Checkbox log       = new Checkbox("Log transform the data (inserts .log into filename)");
	private String fileName;
	private String fileSumString = "";
	private String outputString = "";
	private String data         = "";
	private PrintStream out   = null;

	/**
	 * True when reading a system property throws SecurityException; input then comes from a dialog
	 * and the file output checkbox is hidden, since no fileName is set in that mode.
	 */
	boolean sandBox;

	private RMA rma;
	/**
	 * Y and X are index-aligned: row i of the input gives Y[i] from its first column and X[i] from
	 * its second, and N is their length.
	 */
	private double[] X;
	private double[] Y;
	private int N = 0;
	/**
	 * Set by a successful load; until it is true the Run button does nothing.
	 */
	private boolean fileLoaded = false;

	public RMAWrap(){
		header = new TextCanvas(headerString,550,140);
		fileSum = new TextCanvas(fileSumString,550,80);
		Font f = new Font("Monospaced",Font.PLAIN,12);
		output = new TextCanvas(outputString,650,350);
		output.setFont(f);

		setLayout(new GridBagLayout());
		GridBag.constrain(this,header,0,0,4,1);
		GridBag.constrain(this,input,0,1,1,1);
		GridBag.constrain(this,fileOutput,2,1,1,1);
		GridBag.constrain(this,log,2,2,1,1);
		GridBag.constrain(this,fileSum,0,3,4,1);
		GridBag.constrain(this,bootstrapL,0,4,1,1);
		GridBag.constrain(this,bootstrap,1,4,1,1);
		GridBag.constrain(this,run,2,4,1,1);
		GridBag.constrain(this,output,0,6,4,1);

		sandBox = false;
		// Running in a sandbox if system properties may not be read
		try {
			// Only whether this throws matters; the returned value is discarded.
			System.getProperty("user.name");
		}catch(SecurityException se){
			sandBox = true;
			input.setLabel("Get input dialog for data");
			fileOutput.setVisible(false);
		}

		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				// Closing the window ends the whole program, not just this frame.
				dispose();
			        System.exit(0);
			}
		});

		input.addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e){
				loadInput();
      			}
		});
		
		run.addActionListener(new ActionListener(){
        		public void actionPerformed(ActionEvent e){
				if (fileLoaded){
					runRMA();
				}
      			}
		});
	}

	private void loadInput(){
		if (sandBox){
			InputDialog id = new InputDialog(this);
			// show() on the modal dialog blocks until OK hides it, so getData reads the finished
			// text.
			id.show();
			data = id.getData();
			// In this branch any text counts as loaded, including the unchanged prompt; rows that
			// do not parse are reported later by parseData.
			fileLoaded = true;
			id.dispose();
			parseData();
		}else{
			if (readData(openFile())){
				parseData();
			}
		}
	}

	private void runRMA(){
		try{
			// If the text is not an integer, a warning is shown and this run uses the previous
			// bootstrapNum.
			bootstrapNum=Integer.parseInt(bootstrap.getText());
		}catch(NumberFormatException NFE){
			WarningDialog wd = new WarningDialog(this,"Not a valid number","Not a valid number!");
			wd.show();
		}

		String outputFileName = "";
		if (fileOutput.getState()){
			// Example: fileName /d/a.txt with log checked gives /d/a.txt.log.out.
			outputFileName = fileName+(log.getState() ? ".log":"")+".out";
		}else{
			outputFileName = null;
		}
		// Base-10 logs are taken as ln(v)/ln(10); for example Y=100 gives 4.605/2.303 = 2.0.
		// Values at or below zero give -Infinity or NaN from Math.log.
		double ln10 = Math.log(10.0);
		double [] logY = new double[N];
		double [] logX = new double[N];
		if (log.getState()){
			for (int x=0;x<N;x++){
				logY[x] = Math.log(Y[x])/ln10; 
				logX[x] = Math.log(X[x])/ln10; 
				System.out.println(Y[x]+"\t"+X[x]+"\t"+logY[x]+"\t"+logX[x]);
			}
			// Only the transformed copies go to RMA; Y and X keep the raw values, so unchecking
			// log and running again uses the untransformed data.
			rma = new RMA(logY,logX,bootstrapNum);
		}else{
			rma = new RMA(Y,X,bootstrapNum);
		}
		outputString=getOutput();
		output.setString(outputString);
		output.repaint();
		if (outputFileName != null){
			try{
				out = new PrintStream(new FileOutputStream(outputFileName));
				System.out.println(""+outputFileName);
				if (out != null){
					out.println(outputString);
					out.close();
				}
			}catch(Exception e){
				System.out.println(e.toString());
				WarningDialog wd = new WarningDialog(this,"Error writing file","Error writing file!");
				wd.show();
			}
		}
	}

	private String openFile(){
		FileDialog fd = new FileDialog(this,"Open file for RMA!");
		fd.show();
		// A cancelled dialog gives no file; fileName keeps the loaded file's name.
		if (fd.getFile() == null){return null;}
		// The full path is also kept in the fileName field, which parseData and runRMA use for the
		// summary and the output file name.
		fileName = fd.getDirectory()+fd.getFile();
		return fileName;
    	}

	private boolean readData(String fileName){
		// A null name means the chooser was cancelled; data and fileLoaded stay as they were.
		if (fileName == null){return false;}
		try{
			data = ReadDataFile.getData(fileName);
		}catch(FileNotFoundException fnfe){
			// Returning false keeps parseData() from parsing a failed read.
			data = null;
			WarningDialog wd = new WarningDialog(this,"File not found","File not found error!");
			wd.show();
			return false;
		}catch(IOException ioe){
			data = null;
			WarningDialog wd = new WarningDialog(this,"Error reading file","Error reading file!");
			wd.show();
			return false;
		}
		// fileLoaded is set only after the read has succeeded.
		fileLoaded = true;
		return true;
	}

	private void parseData(){
		// Splitting on both CR and LF handles either line ending, and since StringTokenizer skips
		// empty tokens, blank lines are not counted as cases.
		StringTokenizer lines = new StringTokenizer(data,"\n\r");
		N = lines.countTokens();
		if (sandBox){
			fileSumString = " "+"\n"+"Found "+N+" cases in the input";
		}else{
			fileSumString = " "+"\n"+"Found "+N+" cases in the input file: "+fileName;
			fileSumString += " "+"\n"+"Output file (if checked): "+fileName+"(.log).out";
		}

		fileSum.setString(fileSumString);
		fileSum.repaint();

		// New arrays are made on every parse, so values from an earlier load never mix with the
		// new ones.
		X = new double[N];
		Y = new double[N];
		for(int x=0;x<N;x++){
			// Cells split on tabs or spaces, runs of separators count as one, and columns after
			// the second are ignored.
			StringTokenizer cells = new StringTokenizer(lines.nextToken(),"\t ");
			try{
				Y[x] = new Double(cells.nextToken()).doubleValue();
				X[x] = new Double(cells.nextToken()).doubleValue();
			}catch(NumberFormatException NFE){
				WarningDialog wd = new WarningDialog(this,"Not an valid number","Datafile contains invalid number, please correct!");
				wd.show();
			}catch(NoSuchElementException NSEE){
				WarningDialog wd = new WarningDialog(this,"Missing number","Datafile contains missing values, please correct!");
				wd.show();
			}
		}
	}

	/**
	 * Builds the report as fixed-width text and also stores it in outputString; rma must already
	 * be set by runRMA. Each row starts from a label padded with spaces, values are inserted at
	 * columns 20, 45 and 70, and trim drops the padding left at the end. Each line ends in a
	 * newline plus one space, so the next row starts one character in.
	 */
	public String getOutput(){
		String temp;
		outputString=" "+"\n";
		outputString+="                     INTERCEPT                SLOPE                    R^2"+"\n";
		outputString+="                     ---------                -----                    ---"+"\n";
		outputString+="Linear model:"+"\n"+" ";
		double [] values = rma.getLinearEstimates();
		String newLine = "estimate                                                        ";
		StringBuffer newLineSB = new StringBuffer(newLine);
		// Later offsets still count from the line start: the padding shifts right with each
		// insertion, so 45 and 70 land in spaces as long as each earlier value fits in the 25
		// columns before the next. The padded string must stay at least as long as an offset, or
		// insert throws StringIndexOutOfBoundsException.
		newLineSB.insert(20,toScientific(values[0]));
		newLineSB.insert(45,toScientific(values[1]));
		newLineSB.insert(70,toScientific(values[2]));
		outputString += newLineSB.toString().trim()+"\n"+" ";

		// Only values[0] and values[1] are written here, so this row has no entry under R^2.
		values = rma.getLinearSE();
		newLine = "st.error                                                           ";
		newLineSB = new StringBuffer(newLine);
		newLineSB.insert(20,toScientific(values[0]));
		newLineSB.insert(45,toScientific(values[1]));
		outputString += newLineSB.toString().trim()+"\n"+" ";
		outputString += " "+"\n"+"Jackknife:"+"\n"+" ";
		values = rma.getJackKnifeEstimates();
		newLine = "estimate                                                           ";
		newLineSB = new StringBuffer(newLine);
		newLineSB.insert(20,toScientific(values[0]));
		newLineSB.insert(45,toScientific(values[1]));
		newLineSB.insert(70,toScientific(values[2]));
		outputString += newLineSB.toString().trim()+"\n"+" ";

		values = rma.getJackKnifeSE();
		newLine = "st.error                                                           ";
		newLineSB = new StringBuffer(newLine);
		newLineSB.insert(20,toScientific(values[0]));
		newLineSB.insert(45,toScientific(values[1]));
		newLineSB.insert(70,toScientific(values[2]));
		outputString += newLineSB.toString().trim()+"\n"+" ";

		outputString += " "+"\n"+"95% confidence intervals:"+"\n"+" ";
		// Each interval is written as lower, upper, and the offset minus the position of ", " puts
		// the comma at column 23, 48 or 73 whatever the width of the lower bound. Example: temp
		// 0.512, 1.2 has ", " at 5, so it goes in at 18 and the comma sits at 23.
		values = rma.getCI(false);
		newLine = "linear                                                                 ";
		newLineSB = new StringBuffer(newLine);
		temp = toScientific(values[0])+", "+toScientific(values[1]);
		newLineSB.insert(23-temp.indexOf(", "),temp);
		temp = toScientific(values[2])+", "+toScientific(values[3]);
		newLineSB.insert(48-temp.indexOf(", "),temp);
		outputString += newLineSB.toString().trim()+"\n"+" ";
		// The linear intervals fill two pairs (values 0 to 3) and the bootstrap intervals three
		// pairs (0 to 5), the third lying under the R^2 column.
		values = rma.getBootstrapCI(bootstrapNum,false);
		newLine = "bootstrap                                                           ";
		newLineSB = new StringBuffer(newLine);
		temp = toScientific(values[0])+", "+toScientific(values[1]);
		newLineSB.insert(23-temp.indexOf(", "),temp);
		temp = toScientific(values[2])+", "+toScientific(values[3]);
		newLineSB.insert(48-temp.indexOf(", "),temp);
		temp = toScientific(values[4])+", "+toScientific(values[5]);
		newLineSB.insert(73-temp.indexOf(", "),temp);
		outputString += newLineSB.toString().trim()+"\n"+" ";
		// The 99% section is added only with at least 200 bootstrap samples; below that it is left
		// out.
		if (200 <= bootstrapNum){
			outputString += " "+"\n"+" "+"\n"+"99% confidence intervals:"+"\n"+" ";
                        values = rma.getCI(true);
                        newLine = "linear                                                                 ";
                        newLineSB = new StringBuffer(newLine);
			temp = toScientific(values[0])+", "+toScientific(values[1]);
                        newLineSB.insert(23-temp.indexOf(", "),temp);
                        temp = toScientific(values[2])+", "+toScientific(values[3]);
                        newLineSB.insert(48-temp.indexOf(", "),temp);
                        outputString += newLineSB.toString().trim()+"\n"+" ";
                        values = rma.getBootstrapCI(bootstrapNum,true);
                        newLine = "bootstrap                                                           ";
                        newLineSB = new StringBuffer(newLine);
                        temp = toScientific(values[0])+", "+toScientific(values[1]);
                        newLineSB.insert(23-temp.indexOf(", "),temp);
                        temp = toScientific(values[2])+", "+toScientific(values[3]);
                        newLineSB.insert(48-temp.indexOf(", "),temp);
                        temp = toScientific(values[4])+", "+toScientific(values[5]);
                        newLineSB.insert(73-temp.indexOf(", "),temp);
                        outputString += newLineSB.toString().trim()+"\n"+" ";
		}
		System.out.println(outputString);
		return outputString;
	}

	/**
	 * Chooses precision from the decimal exponent of the number: plain rounding for exponents of
	 * -2 and up, fraction-and-exponent form below that.
	 */
	public static String toScientific(double num){
		// The tiny offset keeps exact powers of ten from truncating one low:
		// Math.log(1000)/Math.log(10) comes out slightly under 3, and without it the cast gives 2.
		int power = (int)(0.0000001+Math.log(Math.abs(num))/Math.log(10.0));
		// The cast truncates toward zero, so for magnitudes below 1 one is subtracted to get the
		// floor. Example: 0.005 gives log10 -2.30, cast -2, then -3, so the last branch prints
		// 5.0e-3.
		if (1 > Math.abs(num)){power--;}
		double fraction = num/Math.pow(10.0,power);
		String value;
		// Example: 1234.5 has power 3 and prints as 1235.0; 0.05 has power -2 and prints as 0.05.
		if (power >= 3){
			value = ""+round(num,0);
		}else if (power >= 2){
			value = ""+round(num,2);
		}else if (power >= 0){
			value = ""+round(num,3);
		}else if (power >= -1){
			value = ""+round(num,4);
		}else if (power >= -2){
			value = ""+round(num,5);
		}else{
			value = ""+round(fraction,3)+"e"+(power>0?"+":"")+power;
		}
		return value;
	}

	public static double round(double value, int decimalPlace) {
  		double power_of_ten = 1;
  		while (decimalPlace-- > 0){
			power_of_ten *= 10.0;
		}
  		// Example: round(3.14159, 2) = 314 / 100 = 3.14; decimalPlace <= 0 rounds to a whole
  		// number. NaN and infinities are returned as they are, as Math.round would give 0 or a bound.
  		if (Double.isNaN(value) || Double.isInfinite(value)){return value;}
  		return Math.round(value * power_of_ten)/power_of_ten;
	}


	/**
	 * Starts the program as a standalone window; all further work is driven by the buttons set up
	 * in the constructor.
	 */
	public static void main(String args[]){
		System.out.println("Starting App");
		RMAWrap f = new RMAWrap();
		f.setTitle("RMA for JAVA v. "+version+" :     Reduced Major Axis Regression");
		f.setSize(700,700);
		// Places the frame 10 pixels from the top, offset horizontally by half of the screen width
		// minus 600.
		f.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width-600)/2,10);

		f.show();
	}
}
