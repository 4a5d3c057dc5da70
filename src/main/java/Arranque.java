/*
 * Shows a modal, borderless splash dialog with a picture and two animated images over it, closing
 * after six seconds or on Enter or Escape; the constructor does not return until the dialog is
 * disposed.
 */
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.Timer;

public class Arranque  extends JDialog{

	
    private Container contenedor;
	
 
 
public Arranque() {
	
	
	  Timer t1= new Timer(6000,new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent evt) {
				
				dispose();
				
				
			}
		});
    

	addKeyListener(new KeyAdapter() {

		  public void keyPressed(KeyEvent e)
		  {
		    if (e.getKeyCode() ==KeyEvent.VK_ENTER) {
		      dispose();
		    }  
		    switch (e.getKeyCode()) {
		    case KeyEvent.VK_ESCAPE: dispose(); break;
		    

		    }   
		  }
		});
	// Must come before pack and setVisible, as a displayable dialog cannot change its decoration.
	setUndecorated(true);
	
	
	setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    contenedor = getContentPane();
    this.setModal(true);
 
  
      JLabel lb= new JLabel(new ImageIcon("presentacion.png"));
      contenedor.add(lb);
      JLabel Cargar1 =new JLabel(new ImageIcon("cargando3.gif"));
      // setBounds takes effect because a JLabel has no layout manager by default, so these images
      // sit at fixed spots on the picture.
      Cargar1.setBounds(330, 510, 100, 40);
      JLabel Cargar2 =new JLabel(new ImageIcon("progressbar.gif"));
      Cargar2.setBounds(40, 290, 100, 200);
       lb.add(Cargar1);
       lb.add(Cargar2);
       // One-shot timer, started before setVisible because that call blocks while the dialog is
       // modal.
       t1.setRepeats(false);
       t1.start();
     
     setLocation(300,50);
    pack();
    setVisible(true); 
		
	
	

}
	
	
	

}
