/*
 * Wraps a given component in a scroll pane with a fixed position, size and blue background, and
 * hands that pane out through getPane.
 */
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

public class PanelScrol {

	private JScrollPane Paneresult=new JScrollPane();
	
	public PanelScrol(int posx,int posy,int ancho,int alto,JComponent componente)
	{
		
		
		Paneresult.setViewportView(componente);
		Paneresult.setBounds(posx,posy,ancho,alto);
		
		Paneresult.setBackground(Color.blue);
	
	
		
	}
	
	public JScrollPane getPane()
	{
		return Paneresult;
		
	}
	
	
}
