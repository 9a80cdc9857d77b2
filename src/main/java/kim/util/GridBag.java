package kim.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;

/**
  * Places components in a container that uses a GridBagLayout.
  */
public class GridBag{
	/**
	  * Adds the component to the container at cell (gridx, gridy), spanning gridwidth columns
	  * and gridheight rows.
	  */
	public static void constrain(Container container, Component component, int gridx, int gridy, int gridwidth, int gridheight){
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		container.add(component,c);
	}
}
