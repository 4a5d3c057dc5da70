/**
 * Applies an elementary cellular automaton rule to one neighborhood: the three-character string of
 * '0' and '1' is read as a binary number that indexes the eight-character rule string, whose first
 * character answers "000".
 */
public class AutomataCelular {

	private  String EstadoNuevo;
	
	/**
	 * Static, so a new instance replaces the rule used by every instance.
	 */
	private static String CadenaSolucionB;
	
	private String CadenaVecindad;
	
	public AutomataCelular(String CadenaSolucion)
	{
		CadenaSolucionB=CadenaSolucion;
		
	}
	
	public String NuevoEstado(String CadenaVecindadR)
	{
		
		
		CadenaVecindad="";
		EstadoNuevo="";
		CadenaVecindad=CadenaVecindadR;
		
	
		// Example: with rule string "01111000", "100" is index 4 and yields "1".
		if("000".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(0));
		
		}
		
		
		
		if("001".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(1));
		
		}
		if("010".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(2));
		
		}
		
		

		if("011".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(3));
		
		}

		if("100".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(4));
		
		}

		if("101".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(5));
		
		}

		if("110".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(6));
		
		}

		if("111".equals(CadenaVecindad))
		{
			EstadoNuevo=String.valueOf(CadenaSolucionB.charAt(7));
		
		}


		
		
		
		// Empty when the neighborhood is not one of the eight patterns.
		return EstadoNuevo;
		
	}
	
}
