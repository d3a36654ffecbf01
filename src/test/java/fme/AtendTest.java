/*
 * Runs the NIF look-ups against a local HTTP server process started on a free port for each test.
 * The static fmeComum.atend_pas is pointed at that server and restored after each test, so later
 * tests see the configured address. One test checks that a partner's NIF fills its name and that
 * the beneficiary's NIF fills CAE rows ahead of those typed; the other checks that an unreachable
 * server leaves the typed data as it was.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

/** NIF look-ups through the server stand-in, started on a free local port. */
public class AtendTest extends FormTest
{
	Process server;
	/**
	 * JUnit makes a new instance for each test, so this holds the address as it was before the
	 * test changed it.
	 */
	String atend_pas = fmeComum.atend_pas;

	void start_server() throws Exception
	{
		int port;
		// Port 0 lets the system choose a free port; the socket is closed at once so that the
		// server process can bind to it.
		try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
		// The java launcher is given a source file and runs it directly; the server's output goes
		// to target/atend.log.
		server = new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "stubs/AtendServer.java", ""+port)
				.redirectErrorStream(true).redirectOutput(new File("target/atend.log")).start();
		// Tries to connect up to 100 times, 100 ms apart (about 10 seconds), until the server
		// accepts.
		for (int i=0; i < 100; i++)
			try (Socket s = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { Thread.sleep(100); }
		// The address is switched only after the server answers.
		fmeComum.atend_pas = "http://127.0.0.1:"+port+"/";
	}

	@After
	public void stop_server()
	{
		// Kills the server process; then the static address is restored, so it is not left
		// pointing at a closed port.
		if (server != null) server.destroy();
		fmeComum.atend_pas = atend_pas;
	}

	@Test
	public void nifs_fill_a_partners_name_and_the_beneficiarys_caes() throws Exception
	{
		start_server();
		edit(CBData.Socios, "nif", 0, "510345670");
		assertEquals("Padaria & Pastelaria Modelo, Lda", CBData.Socios.getColValue("design", 0));

		CBTabela_PromCae t = CBData.PromCae;
		edit(t, "cae", 0, "79110");
		edit(t, "perc_pos", 0, "30");
		edit(t, "cae", 1, "62010");
		edit(t, "perc_pos", 1, "70");
		type(((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_Nif(), "515678902");
		// The look-up puts its rows at the top: the two typed rows move down from 0 and 1 to 2 and
		// 3 and keep their values.
		assertEquals("55111", t.getColValue("cae", 0));
		assertEquals("Hotéis com restaurante", t.getColValue("cae_d", 0));
		assertEquals("ADC", t.getColValue("origem", 0));
		assertEquals("60", t.getColValue("perc_pre", 0));
		assertEquals("79110", t.getColValue("cae", 2));
		assertEquals("30", t.getColValue("perc_pos", 2));
		assertEquals("62010", t.getColValue("cae", 3));
		assertEquals("70", t.getColValue("perc_pos", 3));
		// Column 0 of the first moved row is locked, while the next row's is not.
		assertFalse(t.handler.isCellEditable(2, 0));
		assertTrue(t.handler.isCellEditable(3, 0));
		// After the page is cleared and the same NIF is typed again, row 2 still holds 79110, so
		// the look-up has not stacked another set of rows above it.
		CBData.limpar("IdProm_1");
		type(((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_Nif(), "515678902");
		assertEquals("79110", t.getColValue("cae", 2));

		// A NIF the server does not know leaves the name empty, and typing it as the beneficiary's
		// NIF keeps the CAE rows found before.
		edit(CBData.Socios, "nif", 1, "500000000");
		assertEquals("", CBData.Socios.getColValue("design", 1));
		type(((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_Nif(), "500000000");
		assertEquals("55111", t.getColValue("cae", 0));
	}

	@Test
	public void without_the_server_the_program_goes_on()
	{
		// Points the look-ups at a local port where no server is expected to listen, so every
		// request fails and Http returns null.
		fmeComum.atend_pas = "http://127.0.0.1:9/";
		edit(CBData.Socios, "nif", 0, "510345670");
		type(((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_Nif(), "515678902");
		assertEquals("510345670", CBData.Socios.getColValue("nif", 0));
		assertEquals("", CBData.Socios.getColValue("design", 0));
		assertTrue(CBData.PromCae.isEmpty());
	}
}
