/*
 * Drives an RMAWrap window through its private steps by reflection: load writes data to a
 * temporary file and feeds it to readData, parseData counts the cases, and run sets the bootstrap
 * field and calls runRMA, returning the output table. Fitted numbers in that table are checked
 * against an RMA built on the same arrays. Steps that open a modal dialog go through answerDialog,
 * which answers the dialog from a second thread so the blocked step can return. A Guard security
 * manager turns System.exit, and reading user.name when asked, into exceptions; tearDown removes
 * it and disposes every window after each test.
 */
package kim.bin.stats.rma;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.Permission;
import java.util.PropertyPermission;

import org.junit.After;
import org.junit.Test;

import kim.stats.estimators.RMA;

/**
 * Runs the window's jobs through RMAWrap's own private steps, as its buttons call them.
 */
public class RMAWrapTest{
	/**
	 * Six cases; pairs writes them with y first, then x, on each line.
	 */
	private static final double[] X = {1,2,3,4,5,6};
	private static final double[] Y = {3,4,8,9,10,15};
	private RMAWrap w;

	/** Refuses System.exit, and reading user.name while hideUserName is set. */
	static class Guard extends SecurityManager{
		/**
		 * Only user.name is ever refused, and only while this is true; every other permission
		 * passes.
		 */
		boolean hideUserName;
		public void checkPermission(Permission p){
			if (hideUserName && p instanceof PropertyPermission && p.getName().equals("user.name")){
				throw new SecurityException(p.toString());
			}
		}
		/**
		 * Throwing here turns System.exit(status) into a SecurityException whose message a test
		 * can compare, such as "exit 0".
		 */
		public void checkExit(int status){
			throw new SecurityException("exit "+status);
		}
	}

	@After
	public void tearDown(){
		// Without this, a Guard set by one test would keep refusing System.exit for every later
		// test.
		System.setSecurityManager(null);
		for (Window win : Window.getWindows()){
			win.dispose();
		}
	}

	private Object field(String name) throws Exception{
		Field f = RMAWrap.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(w);
	}

	/**
	 * Invokes each declared method of that name on w with the same arguments; any exception the
	 * step throws comes back wrapped in InvocationTargetException.
	 */
	private void call(String name, Object... args) throws Exception{
		for (Method m : RMAWrap.class.getDeclaredMethods()){
			if (m.getName().equals(name)){
				m.setAccessible(true);
				m.invoke(w,args);
			}
		}
	}

	/** Runs the step while another thread cancels file dialogs, or waits for its modal dialog, pastes text into it if given, and presses OK; returns the dialog's title. */
	private String answerDialog(String paste, String step, Object... args) throws Exception{
		// A one-element array lets the lambda write the title back, and a set title also stops the
		// polling.
		String[] title = new String[1];
		Thread t = new Thread(() -> {
			// Polls at most 100 times, 100 ms apart, so it gives up after about ten seconds.
			for (int i=0;i<100 && title[0]==null;i++){
				for (Window win : Window.getWindows()){
					// Hiding a showing FileDialog cancels it; no title is recorded, so
					// answerDialog returns null in that case.
					if (win instanceof FileDialog && win.isShowing()){
						win.setVisible(false);
					}else if (win instanceof Dialog && win.isShowing()){
						Dialog d = (Dialog)win;
						if (paste != null){
							((TextArea)find(d,TextArea.class)).setText(paste);
						}
						title[0] = d.getTitle();
						Button ok = (Button)find(d,Button.class);
						// The press is posted to the event queue; when it disposes the dialog, the
						// modal show inside the step returns.
						EventQueue.invokeLater(() -> ok.dispatchEvent(new ActionEvent(ok,ActionEvent.ACTION_PERFORMED,"OK")));
					}
				}
				try{ Thread.sleep(100); }catch(InterruptedException e){ return; }
			}
		});
		t.start();
		// Blocks while a modal dialog is open; only the helper thread lets it return.
		call(step,args);
		// Stops the poller early when no dialog appeared, then joins so title[0] is final before
		// it is read.
		t.interrupt();
		t.join();
		return title[0];
	}

	/**
	 * Depth-first search in component order; returns the first component of the given type, or
	 * null when there is none.
	 */
	private static Component find(Container c, Class<?> type){
		for (Component child : c.getComponents()){
			Component hit = type.isInstance(child) ? child : child instanceof Container ? find((Container)child,type) : null;
			if (hit != null){
				return hit;
			}
		}
		return null;
	}

	private File load(String text) throws Exception{
		File f = File.createTempFile("rma",".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(),text);
		// A fresh window for each load, so checkbox states from an earlier load in the same test
		// do not carry over.
		w = new RMAWrap();
		// fileName is set directly because the file dialog that would set it is never shown; the
		// output file names below are built from it.
		Field name = RMAWrap.class.getDeclaredField("fileName");
		name.setAccessible(true);
		name.set(w,f.getPath());
		call("readData",f.getPath());
		return f;
	}

	private String run(String bootstraps) throws Exception{
		((TextField)field("bootstrap")).setText(bootstraps);
		call("runRMA");
		return (String)field("outputString");
	}

	/**
	 * Separators alternate tab and space so both are exercised; for Y and X the first two lines
	 * are "3.0\t1.0" and "4.0 2.0".
	 */
	private static String pairs(double[] y, double[] x){
		String s = "";
		for (int i=0;i<y.length;i++){
			s += y[i]+(i%2==0 ? "\t" : " ")+x[i]+"\n";
		}
		return s;
	}

	/**
	 * est[0] is the intercept and est[1] the slope; each must appear in RMAWrap's own scientific
	 * format, the intercept right after the padded "estimate" label.
	 */
	private static void assertFit(String table, RMA rma){
		double[] est = rma.getLinearEstimates();
		assertTrue(table,table.contains("estimate            "+RMAWrap.toScientific(est[0])+" "));
		assertTrue(table,table.contains(" "+RMAWrap.toScientific(est[1])+" "));
	}

	@Test
	public void mainOpensTheWindow(){
		RMAWrap.main(new String[0]);
		// The last frame is taken to be the one main just opened.
		Frame f = Frame.getFrames()[Frame.getFrames().length-1];
		assertTrue(f.getTitle().startsWith("RMA for JAVA v. 1.21"));
		assertEquals("Select file for analysis",((Button)find(f,Button.class)).getLabel());
		assertEquals("Save output to file",((Checkbox)find(f,Checkbox.class)).getLabel());
		assertEquals("1000",((TextField)find(f,TextField.class)).getText());
	}

	@Test
	public void loadedFileRunsToTheFullTable() throws Exception{
		File f = load(pairs(Y,X));
		call("parseData");
		assertTrue(((String)field("fileSumString")).contains("Found 6 cases in the input file: "+f.getPath()));
		// 200 bootstrap samples bring 99% intervals into the table; 199 leaves them out.
		String table = run("200");
		assertFit(table,new RMA(Y,X,10));
		assertTrue(table.contains("99% confidence intervals"));
		assertFalse(run("199").contains("99%"));
		// Cancelling the file dialog keeps the loaded file, with no warning.
		assertNull(answerDialog(null,"loadInput"));
		assertEquals(f.getPath(),field("fileName"));
	}

	@Test
	public void logOptionFitsBase10LogsAndSavesToLogOut() throws Exception{
		File f = load(pairs(Y,X));
		call("parseData");
		((Checkbox)field("log")).setState(true);
		((Checkbox)field("fileOutput")).setState(true);
		String table = run("100");
		double[] logY = new double[6], logX = new double[6];
		for (int i=0;i<6;i++){
			logY[i] = Math.log10(Y[i]);
			logX[i] = Math.log10(X[i]);
		}
		assertFit(table,new RMA(logY,logX,10));
		// With log checked, the output name ends in .log.out instead of .out, and the file holds
		// the table followed by one line separator.
		File out = new File(f.getPath()+".log.out");
		out.deleteOnExit();
		assertEquals(table+System.lineSeparator(),Files.readString(out.toPath()));
		// A zero has no log, so the estimates are undefined rather than 0.0.
		load("3\t0\n4\t2\n8\t3\n");
		call("parseData");
		((Checkbox)field("log")).setState(true);
		assertTrue(run("100").contains("estimate            NaN "));
	}

	@Test
	public void saveOptionWritesDataFileOut() throws Exception{
		File f = load(pairs(Y,X));
		call("parseData");
		((Checkbox)field("fileOutput")).setState(true);
		String table = run("100");
		File out = new File(f.getPath()+".out");
		out.deleteOnExit();
		assertEquals(table+System.lineSeparator(),Files.readString(out.toPath()));
	}

	@Test
	public void badInputShowsItsWarning() throws Exception{
		load(pairs(Y,X));
		call("parseData");
		// A good run of 300 first, so the check below shows that a bad entry leaves bootstrapNum
		// at its previous value.
		run("300");
		((TextField)field("bootstrap")).setText("many");
		assertEquals("Not a valid number",answerDialog(null,"runRMA"));
		assertEquals(300,field("bootstrapNum"));

		// A non-numeric field and a line with a single number give different warnings, each told
		// apart by the dialog title.
		load("1\t2\n3\tx\n");
		assertEquals("Not an valid number",answerDialog(null,"parseData"));
		load("1\t2\n3\n");
		assertEquals("Missing number",answerDialog(null,"parseData"));
		assertEquals("File not found",answerDialog(null,"readData",new File("no/such/file").getPath()));
	}

	@Test
	public void sandboxTakesPastedData() throws Exception{
		Guard guard = new Guard();
		guard.hideUserName = true;
		// user.name is refused only while the constructor runs; the window then offers a paste
		// dialog instead of a file dialog and hides the save option.
		System.setSecurityManager(guard);
		w = new RMAWrap();
		guard.hideUserName = false;
		assertEquals("Get input dialog for data",((Button)field("input")).getLabel());
		assertFalse(((Checkbox)field("fileOutput")).isVisible());
		// The pasted text is put into the dialog's text area before OK is pressed.
		assertEquals("Webstart data input option",answerDialog(pairs(Y,X),"loadInput"));
		assertEquals(" \nFound 6 cases in the input",field("fileSumString"));
		assertFit(run("100"),new RMA(Y,X,10));
	}

	@Test
	public void closingTheWindowEndsTheProgram(){
		w = new RMAWrap();
		// Installed after construction, so only System.exit is refused here.
		System.setSecurityManager(new Guard());
		try{
			// The close handler's System.exit(0) surfaces as the guard's SecurityException;
			// reaching fail means exit was never called.
			w.dispatchEvent(new WindowEvent(w,WindowEvent.WINDOW_CLOSING));
			fail("System.exit was not called");
		}catch(SecurityException e){
			assertEquals("exit 0",e.getMessage());
		}
	}
}
