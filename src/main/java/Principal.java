/*
 * Builds a Swing window where the user enters a rule number from 0 to 255 and a percentage of
 * ones, picks a ring size, and computes an elementary cellular automaton generation by generation.
 * Pressing Colocar validates both fields, then runs Proceso and GenerarNuevoAnillo once per
 * generation plus one. Each pass stores the ring from ObjetoArreglo as one string in ArregloTotal
 * at index numero. The rows go to a shared static Pintar panel; Correr redraws and prints them and
 * resets state, and Limpiar blanks the panel. The buttons enable one another in the cycle Colocar,
 * Correr, Limpiar, and the flags bandera and banderaRun carry state between those steps.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class Principal extends JFrame 
{
	//Atributos de la clase principal de la aplicacion
	private JMenuBar MenuB;
	private JMenu Archivo;
	private JMenuItem Salir;
	private JLabel ReglaSolucion,ImagenAutomata,EspacioEvolucion, ConfiguracionInicial;
	private JTextField CampoRegla,CampoConfiguracion;
	private JButton Set,Run,Clean,Exit;
	private JPanel PaneL;
	

	/**
	 * Its selected item sets TamanoEvolucion and Generaciones through EscogerEspacioEvolucion.
	 */
	private JComboBox Evoluciones = new JComboBox();
	private Container Contenedor;	
	
	//Tamano del anillo, numero de generaciones y posicion actual en el arreglo total
	private int TamanoEvolucion=10;
	private int Generaciones=50;
	/**
	 * Next free row in ArregloTotal; ImprimirArreglo increments it and only the Run handler puts
	 * it back to 0.
	 */
	private int numero;
	

	//Objetos de tipo ManejoArreglo y Automata Celular
	private ManejoArreglo ObjetoArreglo;
	private AutomataCelular ObjetoAutomata;
	
	//Arreglos para almacenar los estados del automata
	private String[] ArregloAuxiliar,ArregloInicial,ArregloTotal;
	
	//El String para saber la vecindad a cada instante!
	private String Vecindad,NuevoEstado;
	
	//Banderas de control de la evolucion
	private boolean bandera=false, bandera2=false, banderaRun=false;
	//INTANCIA DE LA CLASE PINTAR
	private static Pintar panel=null;
	private static boolean panelPintar=false;
   

	public Principal()
	{
		super("AUTOMATA CELULAR ELEMENTAL(ECA)");
		
		
	   // Any failure here is ignored so the window is still built.
	   try {UIManager.put("AuditoryCues.playList",UIManager.get("AuditoryCues.allAuditoryCues")); } 
	   catch (Exception e) { }
	    
	
		Contenedor=getContentPane();
			
		//MENU DEL PROGRAMA
		MenuB = new JMenuBar();
		Archivo = new JMenu ("Archivo");
		Archivo.setMnemonic('A');
		Salir = new JMenuItem("Salir");
		Salir.setMnemonic('S');
		Archivo.addSeparator();
		Archivo.add(Salir);
		
		MenuB.add(Archivo);
		
		//ESTABLECIENDO EL MENU EN LA APLICACION
		setJMenuBar(MenuB);
				
		//Panel
		PaneL= new JPanel();
		// With no layout manager, each component appears only where its own setBounds places it.
		PaneL.setLayout(null);
		PaneL.setBounds(0,0,500,500);
		PaneL.setBackground(Color.black);			
		
		//Inicializando las etiquetas!
		ReglaSolucion = new JLabel("Regla de solucion: ");
        ReglaSolucion.setBounds(40,20,200,30);
        ReglaSolucion.setFont(new Font("Comic Sans MS",Font.BOLD,14));
        ReglaSolucion.setForeground(Color.white);
		
		ConfiguracionInicial = new JLabel("Configuracion Inicial(%)");
        ConfiguracionInicial.setBounds(40,75,180,35);
        ConfiguracionInicial.setFont(new Font("Comic Sans MS",Font.BOLD,14));
        ConfiguracionInicial.setForeground(Color.white);
        
        EspacioEvolucion = new JLabel("Espacio de Evolución:");
        EspacioEvolucion.setBounds(40,135,180,35);
        EspacioEvolucion.setFont(new Font("Comic Sans MS",Font.BOLD,15));
        EspacioEvolucion.setForeground(Color.white);
		
	    // The image path is relative, so it is resolved against the working directory; a missing
	    // file leaves the label without a picture rather than throwing.
	    ImagenAutomata = new JLabel(new ImageIcon("ACRegla303.JPG"));
        ImagenAutomata.setBounds(50,190,510,300);
		
				
		//CAMPOS DE LA APLICACION
		//Botones de la aplicacion
		Set = new JButton("Colocar");
		Set.setBounds(499,18,90,30);
		Set.setFont(new Font("Comic Sans MS",Font.BOLD,15));
		Set.setBackground(Color.black);
		Set.setForeground(Color.red);
		
		Run = new JButton("Correr");
		Run.setBounds(499,58,90,30);
		Run.setFont(new Font("Comic Sans MS",Font.BOLD,15));
		Run.setBackground(Color.black);
		Run.setForeground(Color.red);
		// Run and Clean start disabled, so Set is the only way to begin.
		Run.setEnabled(false);
		
		Clean = new JButton("Limpiar");
		Clean.setBounds(499,98,90,30);
		Clean.setFont(new Font("Comic Sans MS",Font.BOLD,15));
		Clean.setBackground(Color.black);
		Clean.setForeground(Color.red);
		Clean.setEnabled(false);
	
		Exit = new JButton("Salir");
		Exit.setBounds(505,158,70,20);
		Exit.setFont(new Font("Comic Sans MS",Font.BOLD,15));
		Exit.setBackground(Color.black);
		Exit.setForeground(Color.red);
				
		//Cajas de texto 
		CampoRegla = new JTextField("30");
		CampoRegla.setBounds(240,20,140,25);
		CampoRegla.setFont(new Font("Comic Sans MS",Font.BOLD,15));
		CampoRegla.setForeground(Color.red);
		
		CampoConfiguracion = new JTextField("50");
		CampoConfiguracion.setFont(new Font("Comic Sans MS",Font.BOLD,15));
		CampoConfiguracion.setBounds(240,75,140,25);
		CampoConfiguracion.setForeground(Color.red);

		Evoluciones.setBounds(240,135,200,30);

				
		//METODOS DE LA APLICACION
			//Opcion salir del menu de la aplicacion
				Salir.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evento){
					//Finalizar la ejecucion de la aplicacion
					System.exit(0);
					}
				});
				
				
				Set.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						panelPintar=false;
					
					// One slot more than Generaciones because the loop below runs k from 0 to
					// Generaciones inclusive; 50 generations give 51 rows.
					ArregloTotal=new String[Generaciones+1];
					
					// Both fields are parsed here; non-numeric text and out-of-range values only
					// show a warning, before anything is computed.
					try{ Integer.parseInt(CampoConfiguracion.getText()); Integer.parseInt(CampoRegla.getText()); }
					catch(NumberFormatException e2)
					{
						JOptionPane.showMessageDialog(null,"Escriba números enteros en la regla y en la configuración inicial","WARNING",JOptionPane.ERROR_MESSAGE);
						return;
					}
					// Both values are checked before any computation; for example "120" as the
					// percentage only shows the warning below.
					if((Integer.parseInt(CampoConfiguracion.getText())>=0)&&(Integer.parseInt(CampoConfiguracion.getText())<=100))
						{
				
							if((Integer.parseInt(CampoRegla.getText())>=0)&&(Integer.parseInt(CampoRegla.getText())<=255))
								{
									try
									{
										// Proceso records the current ring and creates
										// ObjetoAutomata, which GenerarNuevoAnillo then uses to
										// advance the ring, so the two calls must keep this order.
										for(int k=0; k<=Generaciones; k++)
										{
											Proceso();
											GenerarNuevoAnillo();
										}
										
										//MOSTRAR LOS DATOS EN EL PANEL
										if(panel==null)
										panel=new Pintar();
										else
										panel.visible();
										
										panel.Set(false,true,GetArregloFinal(), Generaciones);
	
										// Window size follows the ring width: 10 gives 250x597, 50
										// gives 440x642, and any other value (350) gives 1090x741.
										if(TamanoEvolucion==10)
										panel.setTamanoVentana(250,597);
										else if(TamanoEvolucion==50)
										panel.setTamanoVentana(440,642);
										else
										panel.setTamanoVentana(1090,741);
		
										panel.setBackground(Color.white);										
										banderaRun=true;									
									}
									
									catch(Exception e1){ }
									
									// These switches run even if the block above threw, since its
									// catch is empty, and they force Run to be pressed next.
									Run.setEnabled(true);
									Clean.setEnabled(false);
									Set.setEnabled(false);
								}
								else
								{
									JOptionPane.showMessageDialog(null,"Número no válido para la regla de solucion \nRango valido 0 - 255","WARNING",JOptionPane.ERROR_MESSAGE);
								}	
						}	
						else
						{
							JOptionPane.showMessageDialog(null,"Porcentaje no válido para la configuración inicial\nRango valido 0 - 100","WARNING",JOptionPane.ERROR_MESSAGE);
						}	
					
					}
				});
				
				
				//Metodo para el boton RUN
				Run.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){

					// panel is not null here because Run is only enabled after Set has created it.
					panel.visible();					
					// Reset so the next Set starts filling ArregloTotal from index 0.
					numero=0;	
					// banderaRun is true only if the Set loop finished without an exception;
					// otherwise only the reset below happens.
					if(banderaRun)
					{
						panel.setBackground(Color.LIGHT_GRAY);
						// For the array built by Set, length-1 equals Generaciones.
						panel.Set(true,true,GetArregloFinal(),GetArregloFinal().length-1);
						ImprimirArregloTotal();
					}
					// Clears arrays and flags so the next Set seeds a fresh ring from the
					// percentage.
					inicializarTodo();
					Run.setEnabled(false);
					Clean.setEnabled(true);
					}
				});
				
	
				//Metodo para el boton CLEAN
				Clean.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						
					panel.visible();
					// A single empty row is handed over to blank the panel.
					String a[]={""};
					panel.setBackground(Color.GRAY);
					panel.Set(false,false,a,Generaciones);	
					inicializarTodo();
					Run.setEnabled(false);
					Set.setEnabled(true);
					Clean.setEnabled(false);
					}
				});
				
				//METODO PARA BOTON EXIT
				Exit.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
					System.exit(0);
					}
				});
					
				
				//Metodo para el comboBox
				Evoluciones.setModel(new DefaultComboBoxModel(new String[]{"Elige un espacio","10*50","100*150","350*350"}));
       			// Index 1 is "10*50", matching the initial TamanoEvolucion of 10 and Generaciones
       			// of 50.
       			Evoluciones.setSelectedIndex(1);
				Evoluciones.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent evt){
					EscogerEspacioEvolucion();				
					}
				});
       
    
						
				//Agregando las etiquetas y Botones al panel
				PaneL.add(ReglaSolucion);
				PaneL.add(Set);
				PaneL.add(Run);
				PaneL.add(Clean);
				PaneL.add(Exit);
				PaneL.add(CampoRegla);
				PaneL.add(ImagenAutomata);
				PaneL.add(CampoConfiguracion);
				PaneL.add(ConfiguracionInicial);
				PaneL.add(EspacioEvolucion);
				PaneL.add(Evoluciones);
				
				Contenedor.add(PaneL);
		
	}
		
	
	
	private void Proceso()
	{
		try
		{
		// The rule is parsed again for every generation. Any exception in this method is swallowed
		// by the empty catch and the caller goes on to the next step.
		int NumeroRegla=Integer.parseInt(CampoRegla.getText());			
		ManejoReglaSolucion ObjetoRegla= new ManejoReglaSolucion(NumeroRegla);	
		String ReglaSolucionB=ObjetoRegla.ConvetirRegla();
		
		ObjetoArreglo=new ManejoArreglo(TamanoEvolucion);
		ArregloInicial=new String[TamanoEvolucion];

		
		// bandera is false only on the first pass after a reset, so only that pass seeds the ring
		// from the percentage; later passes keep the evolved ring.
		if		(bandera==false)
		{
		ConfiguracionInicial ObjetoC0=new ConfiguracionInicial(Integer.parseInt(CampoConfiguracion.getText()),TamanoEvolucion);
		LlenarArregloInicial(ObjetoC0.AleatorioDistribucion());
		ObjetoArreglo.AlmacenarArregloInicial(ArregloInicial);
		}
		
		ImprimirArreglo(ObjetoArreglo.GetArregloAC());
	
		ObjetoAutomata = new AutomataCelular(ReglaSolucionB);
		
		}
		catch(Exception e){}	
	
	}
	
	public void ImprimirArreglo(String[] ArregloInicial)
	{
		// Joins the cells in order, for example {"0","1","1"} becomes "011".
		String Cadena="";
		for(int i=0; i<ArregloInicial.length; i++)
		{
			Cadena+=ArregloInicial[i];
		}
		
		AlmacenarArregloTotal(numero,Cadena);
		numero++;			
	}
	
	public void AlmacenarArregloTotal( int pos, String almacenarCadena )
	{
		 // pos must be below ArregloTotal.length; Set makes exactly Generaciones+1 calls, which
		 // fills the array.
		 ArregloTotal[pos]=almacenarCadena;  
	}
	
	public String[] GetArregloFinal()
	{
		return ArregloTotal;
	}				
	
	public int ConvertirPorcentaje()
	{
		int porcentaje = Integer.parseInt(CampoConfiguracion.getText());														
		// Integer division truncates: 50% of 10 cells gives 5, and 33% of 10 gives 330/100 = 3.
		int cantidadUnos = (porcentaje*TamanoEvolucion)/100;
		return cantidadUnos;														
	}
	
	//Escoger el tamaño del espacio de evolucion
	private void EscogerEspacioEvolucion()
	{
		// "Elige un espacio" matches no branch and leaves the previous sizes unchanged; note that
		// "100*150" sets a ring width of 50.
		if(((Evoluciones.getSelectedItem()).equals("10*50")))
			{
			TamanoEvolucion=10;
			Generaciones=50;
			}
		else if((Evoluciones.getSelectedItem()).equals("100*150"))
			{
			TamanoEvolucion=50;
			Generaciones=150;
			}
		else if((Evoluciones.getSelectedItem()).equals("350*350"))
			{
			TamanoEvolucion=350;
			Generaciones=350;
		    }
	}
	
	//Metodo para generar el nuevo estado generacional
	public void GenerarNuevoAnillo()
	{
		ArregloAuxiliar = new String[TamanoEvolucion];
		
		Vecindad="";
		
		for(int j=0; j< ArregloAuxiliar.length;j++)
		{
			// For each cell j, its neighborhood string from ObjetoArreglo is mapped by the rule to
			// the cell's next state, which is stored at position j of the next-generation array.
			Vecindad= ObjetoArreglo.DevolverVencidad(j);
			
			NuevoEstado="";
			NuevoEstado= ObjetoAutomata.NuevoEstado(Vecindad);
		
			ObjetoArreglo.AlmacenarArregloACTn(j, NuevoEstado);
			Vecindad="";
		}
		
		// The completed next generation becomes the current ring, so the following pass reads the
		// new states and not partly updated ones.
		ArregloAuxiliar=ObjetoArreglo.GetArregloAuxiliar();
		ObjetoArreglo.AlmacenarArregloInicial(ArregloAuxiliar);
		// Marks the ring as evolved so Proceso stops reseeding it.
		bandera=true;
		bandera2=true;
	}
		
	public void ImprimirArregloTotal()
	{
				
		// Prints one row per generation to standard output; any slot never filled prints as null.
		for(int k=0; k<ArregloTotal.length;k++)
		{
			System.out.println(ArregloTotal[k]);
		}		
	}
			
	public void LlenarArregloInicial(String cadenaArreglo)
	{
		
		// cadenaArreglo must have at least TamanoEvolucion characters, otherwise charAt throws,
		// and Proceso's catch swallows that exception.
		for(int cont=0; cont<TamanoEvolucion; cont++)
		{
			ArregloInicial[cont]=String.valueOf(cadenaArreglo.charAt(cont));
		}
	}
	
	public String[] GetArregloIn()
	{
		return ArregloInicial;	
	}
	

	//Metodo para inicializar todo al estado inicial
	public void inicializarTodo()
	{
		// numero is not reset here; the Run handler does that itself.
		ArregloInicial = null;
		ArregloAuxiliar = null;
		ArregloTotal = null;
		banderaRun = false;
		bandera2=false;
		bandera=false;
	}

	public static void main(String args[])
	{
 		// Arranque is constructed before the main window.
 		new Arranque();		
		
		Principal ObjetoPrincipal = new Principal();
		ObjetoPrincipal.setResizable(true);
		// The frame is shown before its size and position are set.
		ObjetoPrincipal.setVisible(true);
		ObjetoPrincipal.setSize(620,560);
		ObjetoPrincipal.setLocationRelativeTo(null);
		ObjetoPrincipal.  setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);		
	}
}
