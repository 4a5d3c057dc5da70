/*
 * Draws the evolution of a one-dimensional cellular automaton in its own window: the constructor
 * builds and shows a frame holding this panel, Set stores a list of generation strings plus two
 * mode flags and calls repaint, and paint turns each string into a row of cells with a blue bar
 * sized by its count of '1' characters. With only the second flag set just the first generation is
 * drawn; with both set every generation is drawn in turn. Until Set runs both flags are false and
 * paint draws nothing.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class Pintar extends Panel {


    /**
     * Static, so every Pintar instance shares the generations last passed to Set.
     */
    private static String[] ArregloFinalAC;
    
    private  boolean bandera;
    
    private  boolean bandera2;
    
    private boolean banderaAbierta;
    
    private int anchoCelda; //ancho de cada celda
    
    private  int altoCelda; //alto de cada celda

    /**
     * Cells per row: 10, 50 or 350, chosen in Set from the size it receives.
     */
    private int tamanoAutomata;

    /**
     * Rows drawn in the full mode are generaciones+1, since index 0 holds the starting
     * configuration.
     */
    private int generaciones;

    public static int anchoVentana; //ancho de la ventana

    public static int altoVentana; //alto de la ventana


   JFrame ventana= new JFrame("Espacio de Evoluciones");
    
    public Pintar()
    {
    
    	ventana.getContentPane().add(this);


    	ventana.pack();

        ventana.getContentPane().setBounds(0, 0, 1600, 1600);


    	ventana.setVisible(true);

    	// Closing only hides the frame, so visible() can show the same frame and panel again.
    	ventana.addWindowListener(new java.awt.event.WindowAdapter() {
		    public void windowClosing(final java.awt.event.WindowEvent e) {
		      banderaAbierta = false;
		      ventana.hide();
		    }
		  });
    	
    	
    }
    
    public void visible()
    {
    	ventana.setVisible(true);
    	
    }
    
    public void setTamanoVentana(int x,int y)
    {
    	anchoVentana=x;
    	altoVentana=y;
        ventana.setSize(anchoVentana,altoVentana);

    	
    }
    
    
    /**
     * ArregloFinal must hold at least tamanoArreglo+1 strings, each at least as long as the cell
     * count picked here, because paint reads that many of each.
     */
    public void Set(boolean ban,boolean ban2,String[] ArregloFinal,int tamanoArreglo)
    {
    	
    
    	 ArregloFinalAC=new String[tamanoArreglo+1];

    	generaciones=tamanoArreglo;

        // For example 150 gives 50 cells per row; any size other than 50 or 150 gives 350.
        if(tamanoArreglo==50)
        {
        	tamanoAutomata=10;

        }
        else if(tamanoArreglo==150)
        {
        	tamanoAutomata=50;
        }

        else
    {
    	
    	tamanoAutomata=350;
    }
    	
    	
    	
    		
    	bandera=ban;
    	
    	bandera2=ban2;
    	
    	ArregloFinalAC=ArregloFinal;
    	
    	repaint();
    	
    }
    
    
    public void paint(Graphics g)
    {
    	String cadenaArreglo;

    	int posX;

    	int posX0;

    	int posY;

    	int posY0;
    	
    	int cantidad1=0;
    	 
    	if(tamanoAutomata==10)
    	{
    		anchoCelda=10;
        	altoCelda=10;
    		
    	
    	}
    	
    	else if(tamanoAutomata==50)
    	{
    		anchoCelda=3;
        	altoCelda=3;
    	}
    	else if(tamanoAutomata==350)
    	{
    		anchoCelda=1;
        	altoCelda=1;
    	}
    	
    	if(bandera ||bandera2)
    	{
    		if((bandera==false) && (bandera2==true))
    		{
    			 posY0=0;
    		
    		// Runs once, for h = 0, so only the first generation is drawn in this mode.
    		for(int h=0;h<1;h++)
    		{
    			
    	    	 cadenaArreglo=(ArregloFinalAC[h]);
    	    	
    	    	posX0=0;
    			
    			for(int i=0;i<tamanoAutomata;i++)
    			{
    			                        
    			       
    					if(cadenaArreglo.charAt(i)=='1')
    					{
    						
    						                    
    		      	     g.setColor(Color.black);
    		      	     g.fillRect(posX0,posY0,anchoCelda,altoCelda);
    		      	   cantidad1=cantidad1+1;
    		      	   
    		      	 // Each cell advances x by its width plus one, leaving a one-pixel gap; with
    		      	 // 10-pixel cells they start at 0, 11, 22 and so on.
    		      	 posX0=posX0+anchoCelda+1;
    		      	               
    					}
    				
    				else
    				{
    					// Dead cells are only outlined in gray here, unlike the white fill used in
    					// the full mode.
    					g.setColor(Color.LIGHT_GRAY);
    					if(tamanoAutomata==10)
    					{
    					g.setColor(Color.LIGHT_GRAY);
    					g.drawRect(posX0,posY0,anchoCelda,altoCelda);
    					}
    					else
    					g.drawRect(posX0,posY0,anchoCelda,altoCelda);
    					
    					posX0=posX0+anchoCelda+1;
    				}      
    				
    				
    				
    			}
    			// Bar length per live cell, so a full bar is tamanoAutomata*pixel wide, e.g. 50*4
    			// = 200.
    			int pixel=0;
    			     if(tamanoAutomata==10)
    				{
    					pixel=10;
    					
    				}
    				
    				 else if(tamanoAutomata==50)
    		    	{
    					pixel=4;
    		    	}
    				else
    				{
    					pixel=1;
    				}
    			
    			g.setColor(Color.blue);
 	      	    // The bar starts 20 pixels past the end of the row, whose width is
 	      	    // tamanoAutomata*(anchoCelda+1); with 50 cells of 3 pixels that is 200+20 = 220.
 	      	    g.fillRect(((tamanoAutomata*anchoCelda)+(tamanoAutomata+20)),posY0,cantidad1*pixel,altoCelda);
 	      		g.setColor(Color.blue);
 	            // Outlines the rest of the bar from where the filled part ends, so fill and
 	            // outline together span tamanoAutomata*pixel.
 	            g.drawRect((cantidad1*pixel)+((tamanoAutomata*anchoCelda)+(tamanoAutomata+20)),posY0,(pixel*tamanoAutomata)-(cantidad1*pixel),altoCelda);
 	      	    
              
		      	    
    			
    		}
    		
    		
    		
    		return;
    		
    	  }
    	
    	
    		
    	   // Both flags set: every generation is drawn, one row per altoCelda+1 pixels, with a per-row
    	   // count of live cells and a bar beside it.
    	   if((bandera==true) && (bandera2==true))
    	    	{
    	            
    	    		 posY=0;
    	    		 
    	    		 cantidad1=0;
    	    		 
    	    		   for(int h=0;h<generaciones+1;h++)
    	   	    		{
    	   	    			
    	   	    			cadenaArreglo=(ArregloFinalAC[h]);
    	   	    			
    	   	    			posX=0;
    	   	    			
    	   	    			// Reset per row so each bar counts only that generation's live cells.
    	   	    			cantidad1=0;
    	   	    			
    	   	    		    for(int i=0;i<tamanoAutomata;i++)
    	   	    		     {
    	   	    		     
    	   	    		      if(cadenaArreglo.charAt(i)=='1')
    	   	    		      {
    	   	    		    	  
    	   	    		        g.setColor(Color.black);
    	   	    		      	g.fillRect(posX,posY,anchoCelda,altoCelda);
    	   	    		      	
    	   	    		      	
    	   	    		      	posX=posX+anchoCelda+1;
    	   	    		      	
    	   	    		      	cantidad1++;
    	   	    		     
    	   	    		        
    	   	    		      }
    	   	    		      
    	   	    		      else
    	   	    		      {
    	   	    		    	  g.setColor(Color.white);
    	   	    		    	 
    	   	    		    	 if(tamanoAutomata==10)
    	 					{
    	 						g.setColor(Color.white);
    	 						g.fillRect(posX,posY,anchoCelda,altoCelda);
    	 						 
    	 					}
    	 					else
    	 					g.fillRect(posX,posY,anchoCelda,altoCelda);
    	  	    		    	  
    	   	    		    	 
    	   	    		    	posX=posX+anchoCelda+1;
    	   	    		      }
    	   	    		        
    	   	    		 
    	   	    		   
    	   	    		 }
    	   	    		  // Pauses 50 ms after each row, so painting 51 rows keeps the thread
    	   	    		  // running paint busy for about 2.55 seconds.
    	   	    		  try {
    	   	   			   Thread.sleep(50);
    	   	   		 
    	   	   		   } catch (InterruptedException e) {
    	   	   		 
    	   	   			e.printStackTrace();

    	   	   		   }
    	   	    		  
    	   	    		  int pixelfor=0;
    	   	    		  
    	   	    		  if(tamanoAutomata==10)
    	   	    		  {
    	   	    			  pixelfor=10;
    	   	    			  
    	   	    		  }
    	   	    		  else if(tamanoAutomata==50)
    	   	    		  {
    	   	    			  pixelfor=4;
    	   	    			  
    	   	    		  }
    	   	    		  else 
    	   	    			  pixelfor=1;
    	   	    		   
                       
    	   	     	      g.setColor(Color.blue);
    	   	    	      g.fillRect(((tamanoAutomata*anchoCelda)+(tamanoAutomata+20)),posY,cantidad1*pixelfor,altoCelda);
    	   	    	      g.setColor(Color.blue);
    	   	           g.drawRect((cantidad1*pixelfor)+((tamanoAutomata*anchoCelda)+(tamanoAutomata+20)),posY,(pixelfor*tamanoAutomata)-(cantidad1*pixelfor),altoCelda);
    	   	           
    	   	           // In the 350-cell mode the outline is redrawn in white, leaving only the
    	   	           // filled part of the bar visible.
    	   	           if(tamanoAutomata==350)
    	   	           {
    	   	        	g.setColor(Color.WHITE); 
    	   	           g.drawRect((cantidad1*pixelfor)+((tamanoAutomata*anchoCelda)+(tamanoAutomata+20)),posY,(pixelfor*tamanoAutomata)-(cantidad1*pixelfor),altoCelda);
    	   	           
    	   	           }
    	   	    	      
    	   	    		       	
    	   	    		    // Rows are altoCelda+1 pixels apart, the same one-pixel gap used
    	   	    		    // between cells.
    	   	    		    posY=posY+altoCelda+1;
    	
    	   	    		}
    	   	    		   
    	   	    		    
    	        }
    	   	
    		  return;
    	
    	}
    }
    	
    	/**
    	 * banderaAbierta is only ever set to false, when the window closes, so this returns false.
    	 */
    	public boolean getCerrado()
	   {
		   return banderaAbierta;
	   }
    
    
    
    
    
}
