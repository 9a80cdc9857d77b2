package kim.awt.canvas;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

/**
  * Canvas of a fixed preferred size that paints a text, each \n-separated line under the one
  * before, in the canvas's own font.
  */
public class TextCanvas extends Canvas{
	private String text;
	private int width, height;

	public TextCanvas(String text, int width, int height){
		this.text = text;
		this.width = width;
		this.height = height;
	}

	public void setString(String text){
		this.text = text;
	}

	public Dimension getPreferredSize(){
		return new Dimension(width,height);
	}

	public void paint(Graphics g){
		g.setFont(getFont());
		FontMetrics fm = g.getFontMetrics();
		int y = fm.getAscent();
		// Empty lines keep their place, so "\n" is returned as a token too.
		StringTokenizer lines = new StringTokenizer(text,"\n",true);
		while (lines.hasMoreTokens()){
			String line = lines.nextToken();
			if (line.equals("\n")){
				y += fm.getHeight();
			}else{
				g.drawString(line,0,y);
			}
		}
	}
}
