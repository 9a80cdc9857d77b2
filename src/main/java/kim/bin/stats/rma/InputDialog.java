/*
 * Collects pasted or typed two-column data in a modal dialog. The constructor builds the layout
 * and preselects the prompt text, the OK button hides the dialog through handleEvent, and the
 * owner then reads the text with getData.
 */
package kim.bin.stats.rma;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;

/**
  * Modal dialog for typing or pasting the data when the program may not
  * read files itself.
  */
public class InputDialog extends Dialog{
	private TextArea input = new TextArea("Please insert tab or space separated data\nwith in the first colum the y-values\nand in the second the x-values.",20,60);
	private Panel okay      = new Panel();
	private Button oke   = new Button("OK");
	private Label inputL   = new Label("Data: ",Label.CENTER);

        public InputDialog(Frame f){
		super(f,"Webstart data input option",true);
		setLayout(new BorderLayout(15,15));
		add("North",inputL);
		add("Center",input);
		okay.setLayout(new FlowLayout(FlowLayout.CENTER,15,15));
		okay.add(oke);
		add("South",okay);
		validate();
		pack();
		// Selecting the prompt text means the first keystroke or paste replaces it instead of
		// being added to it.
		input.selectAll();
	}

       /**
      	  * Handles events
      	  */
   	public boolean handleEvent(Event event){
		switch (event.id) {
      	 		case Event.ACTION_EVENT:
      	 		// Hiding the modal dialog ends the blocking show() call in the owner, which can
      	 		// then read the text with getData.
      	 		hide();
		 	return true;
    	    default:
      	   	return false;
  	}
   	}


   	 public String getData(){
     		return input.getText();
   	 }

	public boolean gotFocus(Event e, Object arg){
		input.requestFocus();
		return true;
	}
}
