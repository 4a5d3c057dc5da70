/*
 * Checks the rule conversion, the new-state lookup, the wrapping neighbourhood and the random
 * first row without opening a window.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** The rules under the jobs: rule number, new state, neighbourhood and first row. */
public class ReglasTest {

	@Test
	public void laReglaSeEscribeDelBitMenosSignificativoAlMas() {
		// 30 is 00011110 in binary; written least significant bit first, it reads 01111000.
		assertEquals("01111000", new ManejoReglaSolucion(30).ConvetirRegla());
	}

	@Test
	public void cadaVecindadEligeSuCaracterDeLaRegla() {
		// Distinct letters show that the neighbourhood's binary value indexes the rule string.
		AutomataCelular automata = new AutomataCelular("abcdefgh");
		String[] vecindades = { "000", "001", "010", "011", "100", "101", "110", "111" };
		for (int i = 0; i < vecindades.length; i++)
			assertEquals(String.valueOf("abcdefgh".charAt(i)), automata.NuevoEstado(vecindades[i]));
		// An invalid neighbourhood gives an empty string.
		assertEquals("", automata.NuevoEstado("2"));
	}

	@Test
	public void laVecindadDaLaVueltaEnAmbosExtremos() {
		ManejoArreglo arreglo = new ManejoArreglo(5);
		arreglo.AlmacenarArregloInicial(new String[] { "a", "b", "c", "d", "e" });
		// Cell 0 takes the last cell as its left neighbour.
		assertEquals("eab", arreglo.DevolverVencidad(0));
		assertEquals("bcd", arreglo.DevolverVencidad(2));
		assertEquals("dea", arreglo.DevolverVencidad(4));
	}

	@Test
	public void laConfiguracionInicialTieneElPorcentajeDeUnos() {
		String fila = new ConfiguracionInicial(33, 50).AleatorioDistribucion();
		assertEquals(50, fila.length());
		// 33 percent of 50 cells is 16.5, and exactly 16 ones are expected.
		assertEquals(16, fila.chars().filter(c -> c == '1').count());
	}
}
