public class ConfiguracionInicial {

	// Atributos
	private int cantidad1Calculada;

	private int n = 0;

	private int porcentaje;

	private int tamanoEvolucionA;

	private String[] ConfiguracionInicialAC;

	public ConfiguracionInicial(int porcentajeR, int tamanoEvolucionR) {

		porcentaje = porcentajeR;
		tamanoEvolucionA = tamanoEvolucionR;

	}

	// funcion para generar la logica para la generacion de la configuracion
	// cero 
	public String AleatorioDistribucion() {

		ConfiguracionInicialAC = new String[tamanoEvolucionA];

		// CANTIDAD DE UNOS
		cantidad1Calculada = ConvertirPorcentaje();

		// llenar el arreglo inicial aleatoriamente
		posicionesArreglo();

		// concatenar el arreglo generado ya con el aleatoreo
		String cad = "";
		for (int k = 0; k < tamanoEvolucionA; k++) {
			cad = cad + ConfiguracionInicialAC[k];
		}

		return cad;

	}

	// FUNCION PARA CONVERTIR EL PORCENTAJE DADO POR EL USUARIO
	public int ConvertirPorcentaje() {

		// Integer division rounds down, e.g. 33% of 50 cells gives 1650/100 = 16 ones.
		int cantidadUnos = (porcentaje * tamanoEvolucionA) / 100;

		return cantidadUnos;

	}

	// FUNCION PADA LLENAR EL ARREGLO CON 1 Y 0 AlEATOREAMENTE
	private String posicionesArreglo() {

		String cadenaPosiciones = ""; // CADENA CON LAS POSICIONES GENERADAS

		int[] vector = new int[tamanoEvolucionA]; // POSICIONES YA OCUPADAS

		this.n = 0;

		int ii = 0;

		int x = 0;

		while (true) {

			x = (int) (Math.random() * tamanoEvolucionA);

			// A repeated index is skipped, so every cell is written exactly once.
			if (!Buscar(x, vector, ii)) {

				if (n < cantidad1Calculada) {

					ConfiguracionInicialAC[x] = "1";

				} else {

					ConfiguracionInicialAC[x] = "0";

				}

				vector[ii++] = x;
				n++;
				if (ii >= tamanoEvolucionA)

					break;

			}

		}

		for (int j = 0; j < tamanoEvolucionA; j++)

			cadenaPosiciones += vector[j]; // convierto a cadena el arreglo.

		return cadenaPosiciones;

	}

	// metodo para verificar existencia del numero que se va a agregar
	public boolean Buscar(int x, int[] lista, int i) {
		boolean existe = false;
		for (int k = 0; k < i; k++) {

			if (lista[k] == x) {

				existe = true;

			}

		}

		return existe;

	}

	// GET DEL ARREGLO INICIAL GENERADO
	public String[] GetArregloC0() {

		return ConfiguracionInicialAC;

	}

}
