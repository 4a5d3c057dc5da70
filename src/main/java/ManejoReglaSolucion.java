public class ManejoReglaSolucion {
	
	//Atributos
	private int NumeroRegla;
	
	
	public ManejoReglaSolucion(int NumeroReglaRecibida)
	{
	
		NumeroRegla=NumeroReglaRecibida;
		
	
	}
	
	
	/**
	 * Emits the 8 low bits least significant first. For rule 30 this gives "01111000", which
	 * matches the index order used in NuevoEstado.
	 */
	public  String ConvetirRegla() //Convierte el número decimal de la regla en una cadena binaria
	{
		
		String CadenaBinaria="";
		
		
		for(int i=1;i<=8;i++)
		{
			
			if((NumeroRegla%2)==0)
			{
				 CadenaBinaria=CadenaBinaria+0;
				
				NumeroRegla=NumeroRegla/2;//obtenemos el numero anterior a partir de la division
				
			}
			else
			{
				
				CadenaBinaria=CadenaBinaria+1;
		   
				NumeroRegla=(NumeroRegla-1)/2;
				
			}
			
			
			
		}
		
		return CadenaBinaria;
		
	}

}
