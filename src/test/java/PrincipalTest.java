/*
 * Drives a real Principal window through its buttons on the Swing event thread, and checks the
 * results through the generation array, the component tree, standard output and screen captures.
 * Each test gets a fresh 620 by 560 window from abrir, and cerrar disposes of it afterwards. The
 * helpers search the content pane depth-first, poll open windows for about five seconds, and
 * capture the evolution frame's first panel once the event queue is idle. The tests press Colocar
 * before Correr, and Correr before Limpiar, which is the order the button enabling checks expect.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs of the main window, through a real Principal on the display (Xvfb when headless). */
public class PrincipalTest {

	private Principal principal;

	@Before
	public void abrir() throws Exception {
		// The window is built and shown on the event thread, and invokeAndWait returns only once
		// it is visible.
		SwingUtilities.invokeAndWait(() -> {
			principal = new Principal();
			principal.setVisible(true);
			principal.setSize(620, 560);
			principal.setLocationRelativeTo(null);
		});
	}

	@After
	public void cerrar() throws Exception {
		SwingUtilities.invokeAndWait(principal::dispose);
	}

	@Test
	public void arranqueSeCierraConEscapeYAbreLaVentanaConSuImagen() throws Exception {
		long inicio = System.currentTimeMillis();
		// The splash is built on its own thread so this thread can find its window and send Escape
		// while the constructor runs; the join then shows the constructor returned.
		Thread hilo = new Thread(Arranque::new);
		hilo.start();
		Window splash = esperarVentana(w -> w instanceof Arranque);
		assertEquals(450, splash.getWidth());
		SwingUtilities.invokeAndWait(() -> splash.dispatchEvent(new KeyEvent(splash, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		hilo.join(6000);
		assertFalse(hilo.isAlive());
		assertTrue(System.currentTimeMillis() - inicio < 5000);
		// After the splash closes, the main window's content pane must hold a label whose icon is
		// 510 pixels wide.
		JLabel imagen = (JLabel) buscar(c -> c instanceof JLabel && ((JLabel) c).getIcon() != null).get(0);
		assertEquals(510, imagen.getIcon().getIconWidth());
	}

	@Test
	public void colocarCalculaCadaGeneracionConLaRegla() throws Exception {
		escribir("90", "30");
		pulsar("Colocar");
		String[] filas = principal.GetArregloFinal();
		// With the default space, there is one initial row plus 50 generations.
		assertEquals(51, filas.length);
		// 30 percent of 10 cells gives 3 live cells in the first row.
		assertEquals(3, filas[0].chars().filter(c -> c == '1').count());
		for (int k = 0; k < filas.length; k++) {
			assertEquals(10, filas[k].length());
			for (int i = 0; k > 0 && i < 10; i++) {
				String previa = filas[k - 1];
				// The left cell weighs 4, the centre 2 and the right 1, and (i + 9) % 10 wraps to
				// the left end. For example, 1,0,1 gives 5, and bit 5 of 90 (binary 1011010) is 0.
				int vecindad = 4 * (previa.charAt((i + 9) % 10) - '0') + 2 * (previa.charAt(i) - '0')
						+ (previa.charAt((i + 1) % 10) - '0');
				assertEquals((90 >> vecindad) & 1, filas[k].charAt(i) - '0');
			}
		}
		assertNotNull(ventanaEvoluciones());
		assertTrue(boton("Correr").isEnabled());
		assertFalse(boton("Colocar").isEnabled());
	}

	@Test
	public void elEspacioDeEvolucionFijaCelulasYGeneraciones() throws Exception {
		// This space gives 50 cells and 150 generations, plus the initial row.
		elegirEspacio("100*150");
		pulsar("Colocar");
		String[] filas = principal.GetArregloFinal();
		assertEquals(151, filas.length);
		for (String fila : filas)
			assertEquals(50, fila.length());
	}

	@Test
	public void fueraDeRangoAvisaYNoCalcula() throws Exception {
		// Rule 256 is beyond eight bits, and 101 is above one hundred percent.
		for (String[] entrada : new String[][] { { "256", "50" }, { "30", "101" } }) {
			escribir(entrada[0], entrada[1]);
			// The click is queued without waiting, so this thread stays free to find and dispose
			// of the warning dialog.
			SwingUtilities.invokeLater(() -> boton("Colocar").doClick());
			Window aviso = esperarVentana(w -> w instanceof JDialog && "WARNING".equals(((JDialog) w).getTitle()));
			SwingUtilities.invokeAndWait(aviso::dispose);
			// Null rows show that nothing was computed.
			for (String fila : principal.GetArregloFinal())
				assertNull(fila);
			assertFalse(boton("Correr").isEnabled());
		}
	}

	@Test
	public void correrDibujaEImprimeCadaGeneracion() throws Exception {
		pulsar("Colocar");
		// The rows are cloned so the expected values stay fixed while the test goes on.
		String[] filas = principal.GetArregloFinal().clone();
		// Each cell is 11 pixels, and +5 samples its centre; a live cell at index 3 of row 0 is
		// read at (38, 5).
		assertEquals(Color.BLACK.getRGB(), pantalla().getRGB(filas[0].indexOf('1') * 11 + 5, 5));
		// A space chosen after Colocar does not change what Correr draws.
		elegirEspacio("100*150");
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impreso, true));
		try {
			pulsar("Correr");
		} finally {
			System.setOut(salida);
		}
		// Correr must print each generation on its own line, in order; \R matches any line break.
		assertEquals(Arrays.asList(filas), Arrays.asList(impreso.toString().trim().split("\\R")));
		int viva = filas[50].indexOf('1');
		assertTrue(viva >= 0);
		// The last generation, row 50, is sampled at y = 555.
		assertEquals(Color.BLACK.getRGB(), pantalla().getRGB(viva * 11 + 5, 50 * 11 + 5));
		assertTrue(boton("Limpiar").isEnabled());
	}

	@Test
	public void limpiarBorraLaVentanaYDevuelveColocar() throws Exception {
		pulsar("Colocar");
		pulsar("Correr");
		assertTrue(celulasNegras(pantalla()) > 0);
		pulsar("Limpiar");
		assertEquals(0, celulasNegras(pantalla()));
		assertTrue(boton("Colocar").isEnabled());
		assertFalse(boton("Correr").isEnabled());
	}

	private void escribir(String regla, String porcentaje) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			List<Component> campos = buscar(c -> c instanceof JTextField);
			((JTextField) campos.get(0)).setText(regla);
			((JTextField) campos.get(1)).setText(porcentaje);
		});
	}

	private void elegirEspacio(String espacio) throws Exception {
		SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) buscar(c -> c instanceof JComboBox).get(0)).setSelectedItem(espacio));
	}

	private void pulsar(String texto) throws Exception {
		SwingUtilities.invokeAndWait(() -> boton(texto).doClick());
	}

	private AbstractButton boton(String texto) {
		return (AbstractButton) buscar(c -> c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText())).get(0);
	}

	/**
	 * Matches are collected in depth-first pre-order, so get(0) is the first one found in the
	 * tree.
	 */
	private List<Component> buscar(Predicate<Component> condicion) {
		List<Component> hallados = new ArrayList<>();
		buscar(principal.getContentPane(), condicion, hallados);
		return hallados;
	}

	private static void buscar(Container padre, Predicate<Component> condicion, List<Component> hallados) {
		for (Component c : padre.getComponents()) {
			if (condicion.test(c))
				hallados.add(c);
			if (c instanceof Container)
				buscar((Container) c, condicion, hallados);
		}
	}

	/**
	 * 100 attempts with 50 ms pauses give about five seconds before the test fails.
	 */
	private static Window esperarVentana(Predicate<Window> condicion) throws InterruptedException {
		for (int intento = 0; intento < 100; intento++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && condicion.test(w))
					return w;
			Thread.sleep(50);
		}
		throw new AssertionError("no window appeared");
	}

	private static JFrame ventanaEvoluciones() throws InterruptedException {
		return (JFrame) esperarVentana(w -> w instanceof JFrame && "Espacio de Evoluciones".equals(((JFrame) w).getTitle()));
	}

	/** What the evolution panel shows on screen once the event queue has drained. */
	private static BufferedImage pantalla() throws Exception {
		// waitForIdle lets queued repaints finish before the capture.
		Robot robot = new Robot();
		robot.waitForIdle();
		Component panel = ventanaEvoluciones().getContentPane().getComponent(0);
		return robot.createScreenCapture(new Rectangle(panel.getLocationOnScreen(), panel.getSize()));
	}

	/**
	 * Counts exact black pixels; after Limpiar the panel must have none.
	 */
	private static int celulasNegras(BufferedImage imagen) {
		int negras = 0;
		for (int x = 0; x < imagen.getWidth(); x++)
			for (int y = 0; y < imagen.getHeight(); y++)
				if (imagen.getRGB(x, y) == Color.BLACK.getRGB())
					negras++;
		return negras;
	}
}
