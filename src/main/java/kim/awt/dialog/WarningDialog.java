package kim.awt.dialog;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

/**
  * Modal dialog that shows a message; the caller's show() returns after OK closes it.
  */
public class WarningDialog extends Dialog{
	private Panel okay = new Panel();
	private Button oke = new Button("OK");

	public WarningDialog(Frame parent, String title, String message){
		super(parent,title,true);
		setLayout(new BorderLayout(15,15));
		add("Center",new Label(message,Label.CENTER));
		okay.setLayout(new FlowLayout(FlowLayout.CENTER,15,15));
		okay.add(oke);
		add("South",okay);
		pack();
	}

	/**
	  * OK closes the dialog.
	  */
	public boolean handleEvent(Event event){
		if (event.id == Event.ACTION_EVENT){
			dispose();
			return true;
		}
		return false;
	}
}
