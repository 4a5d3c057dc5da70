public class ManejoArreglo {
	
	 /**
	  * Both arrays are static, so every ManejoArreglo instance shares the same current row and
	  * next row.
	  */
	 private  static String[] ArregloAC; // arreglo
	 
	 private static String[] ArregloAuxAC; // arreglo auxiliar
	//Atributos
	
	private int TamanoArregloAC;
	
	public ManejoArreglo(int TamanoArreglo)
	{
		TamanoArregloAC=TamanoArreglo;
	
	}
	
	public void AlmacenarArregloInicial(String[] ArregloAuxiliarRecibido) //guardamos  el valor inicial, y el auxiliar nos servira para guadar el nuevo estado.
	{
		ArregloAC=new  String[TamanoArregloAC];
		ArregloAuxAC=new String[TamanoArregloAC];
		// The reference to the received array is kept, not a copy, so later changes to either are
		// seen by both.
		ArregloAC=ArregloAuxiliarRecibido;
		
	}
	
	public void  AlmacenarArregloInicial2(String[] ArregloAuxiliarRecibido)
	{
		
		ArregloAC=ArregloAuxiliarRecibido;
		
	}
	
	 /**
	  * Returns left+centre+right with wraparound at both ends. For a row of length 5, position 0
	  * reads cells 4, 0 and 1.
	  */
	 public String  DevolverVencidad(int posCelulaCentral)
	 { 
	     String CelulaCentral="";
		 String VecinoL="";
		 String VecinoR="";
		 String CadenaVecindad="";
		 
         CelulaCentral=ArregloAC[posCelulaCentral];//célula central
         
         if(posCelulaCentral==0)
         {
        	
        	VecinoL=ArregloAC[ArregloAC.length-1]; 
         }
         
         else
        	 
        	 VecinoL=ArregloAC[posCelulaCentral-1];
       
         if(posCelulaCentral==ArregloAC.length-1)  // ¿es el ultimo de la lista?
         {
        	VecinoR=ArregloAC[0];
         }
         
         else
        	 VecinoR=ArregloAC[posCelulaCentral+1]; 
        	 CadenaVecindad=VecinoL+CelulaCentral+VecinoR;
        	
        		
        	 return CadenaVecindad;
                
	  }
    
	 public void AlmacenarArregloACTn(int posicion, String NuevoEstado) //Guarda el nuevo estado en la posicion correspondiente
	 {
		 // New states go into the auxiliary row, so neighbourhoods of the current generation are
		 // still read from the unchanged row.
		 ArregloAuxAC[posicion]=NuevoEstado;
		
		 
	 }
	 
	 public String[] GetArregloAuxiliar() //Devuelve el auxiliar
	 {
		 
		 return ArregloAuxAC;
		 
	 }
	 
	 public String[] GetArregloAC() //Devuelve el estado inicial
	 {
		 return ArregloAC;
	 }
}
