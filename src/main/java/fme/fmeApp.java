/*
 * Starts the form program. main runs start and then show on the Swing event thread. start fills
 * the static Paginas with every page under a key and a title, then runs CBData.init and
 * CBData.after_open. show puts the title list and the chosen page in a split pane, with a menu for
 * open, save, clear page, validate and exit. Indexes from the list are used directly in
 * Paginas.paginas and Paginas.keys, so those vectors must line up with Paginas.titulos.
 */
package fme;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The start of the program: builds the pages and the data, then shows one window with the page
 * list on the left, the chosen page on the right, and the menu.
 */
public class fmeApp
{
	/**
	 * Static so that start can run with no fmeApp instance, as the tests do; each call to start
	 * replaces the previous pages.
	 */
	static CPaginas Paginas;

	JFrame		frame		= new JFrame("Formulário de Candidatura");
	JList		lista;
	JScrollPane	conteudo	= new JScrollPane();

	public static void main(String[] args)
	{
		// Swing components must be built and shown on the event dispatch thread, so both calls are
		// queued there together.
		SwingUtilities.invokeLater(() -> {
			start();
			new fmeApp().show();
		});
	}

	/** Builds the pages and every section, as the window shows them; needs no window. */
	static void start()
	{
		// A new CPaginas is created on every call, so repeated starts, as in
		// FormTest.gravar_abrir, do not pile up pages.
		Paginas = new CPaginas();
		Paginas.add("IdProm_1", "Identificação do Beneficiário", new Frame_IdProm_1());
		Paginas.add("IdProm_3", "Caracterização do Beneficiário", new Frame_IdProm_3());
		Paginas.add("Proj_1", "Dados do Projeto", new Frame_Proj_1());
		Paginas.add("DescFisica", "Descrição Física", new Frame_DescFisica());
		Paginas.add("Mercados", "Mercados", new Frame_Mercados());
		Paginas.add("AnaliseInterna", "Análise Interna", new Frame_AnaliseInterna());
		Paginas.add("Atividades", "Atividades de Inovação", new Frame_Atividades());
		Paginas.add("QInv", "Quadro de Investimentos", new Frame_QInv());
		Paginas.add("DR_SNC", "Demonstração de Resultados", new Frame_DR_SNC());
		Paginas.add("Formandos", "Formadores e Formandos", new Frame_Formandos());
		Paginas.add("Cursos", "Plano de Formação", new Frame_Cursos());
		Paginas.add("QuadrosTecn_2", "Quadros Técnicos", new Frame_QuadrosTecn_2());
		Paginas.add("Indic", "Indicadores", new Frame_Indic());
		Paginas.add("Evolucao_Visao", "Evolução e Visão", new Frame_Evolucao_Visao());
		Paginas.add("FSE", "FSE", new Frame_FSE());
		Paginas.add("VendasExt", "Vendas ao Exterior", new Frame_VendasExt());
		Paginas.add("CriteriosSelecao", "Critérios de Seleção - A", new Frame_CriteriosSelecao());
		Paginas.add("CriteriosSelecao2", "Critérios de Seleção - B", new Frame_CriteriosSelecao2());
		Paginas.add("Dominios", "Domínios de Investimento", new Frame_Dominios());
		Paginas.add("TxtJustifIncentivo", "Justificação do Incentivo", new Frame_Texto1B_1("Justificação do Incentivo"));
		Paginas.add("TxtInvestimento", "Fundamentação do Investimento", new Frame_Texto1B_1("Fundamentação do Investimento"));
		Paginas.add("TxtEstrategia", "Estratégia", new Frame_Texto1B_2("Estratégia"));
		Paginas.add("Uploads", "Documentos", new Frame_Uploads());
		// Runs after every page has been created; init comes before after_open.
		CBData.init();
		CBData.after_open();
	}

	void show()
	{
		// The list shows Paginas.titulos; a selected index i then stands for paginas element i and
		// keys element i.
		lista = new JList(Paginas.titulos);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Each selection swaps the page shown on the right.
		lista.addListSelectionListener(e -> conteudo.setViewportView((JPanel)Paginas.paginas.elementAt(lista.getSelectedIndex())));
		// Set after the listener is added, so the listener itself puts the first page in the
		// viewport.
		lista.setSelectedIndex(0);
		// Without this the mouse wheel scrolls by the default unit of a few pixels; 16 makes the
		// tall pages usable.
		conteudo.getVerticalScrollBar().setUnitIncrement(16);

		JMenu m = new JMenu("Ficheiro");
		item(m, "Abrir…").addActionListener(e -> abrir());
		item(m, "Gravar…").addActionListener(e -> gravar());
		m.addSeparator();
		// Clears only the section of the page selected in the list, found through its key at the
		// same index.
		item(m, "Limpar página").addActionListener(e -> CBData.limpar((String)Paginas.keys.elementAt(lista.getSelectedIndex())));
		item(m, "Validar").addActionListener(e -> validar());
		m.addSeparator();
		item(m, "Sair").addActionListener(e -> System.exit(0));
		JMenuBar mb = new JMenuBar();
		mb.add(m);

		frame.setJMenuBar(mb);
		frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(lista), conteudo));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(1280, 800);
		frame.setVisible(true);
	}

	static JMenuItem item(JMenu m, String s)
	{
		return m.add(new JMenuItem(s));
	}

	void mostrar(String key)
	{
		lista.setSelectedIndex(Paginas.keys.indexOf(key));
	}

	JFileChooser chooser()
	{
		JFileChooser fc = new JFileChooser();
		// The file extension comes from the configuration key "extensao" and is used for both the
		// filter and gravar.
		String ext = (String)CParseConfig.hconfig.get("extensao");
		fc.setFileFilter(new FileNameExtensionFilter("Formulário (*."+ext+")", ext));
		return fc;
	}

	void gravar()
	{
		JFileChooser fc = chooser();
		if (fc.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) return;
		File f = fc.getSelectedFile();
		String ext = "."+CParseConfig.hconfig.get("extensao");
		// The extension is added only when the name has no dot at all: "cand" becomes "cand." plus
		// the extension, while "cand.txt" is kept as typed.
		if (!f.getName().contains(".")) f = new File(f.getPath()+ext);
		// Written as UTF-8, matching what abrir's XML parser expects; try-with-resources closes
		// the file even when writing fails.
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
			w.write(CBData.xml());
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(frame, "Não foi possível gravar "+f+": "+ex, "Gravar", JOptionPane.ERROR_MESSAGE);
		}
	}

	void abrir()
	{
		JFileChooser fc = chooser();
		if (fc.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) return;
		try {
			// The file is parsed in full before xml_read sees it, so a malformed file only brings
			// up the error box.
			CBData.xml_read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(fc.getSelectedFile()));
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(frame, "Não foi possível abrir "+fc.getSelectedFile()+": "+ex, "Abrir", JOptionPane.ERROR_MESSAGE);
		}
		// Repaints whether or not the read succeeded.
		conteudo.repaint();
	}

	/** Lists the groups with messages; choosing a message shows the page of its section. */
	void validar()
	{
		Vector g = CBData.validar();
		if (g.isEmpty())
		{
			JOptionPane.showMessageDialog(frame, "Não foram encontrados erros.", "Validar", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// The two vectors run in parallel with one entry per shown line, group titles included; a
		// group with two messages adds three lines, all mapped to the key of that group's owner
		// page.
		final Vector linhas = new Vector(), paginas = new Vector();
		for (int i=0; i < g.size(); i++)
		{
			CHValid_Grp grp = (CHValid_Grp)g.elementAt(i);
			linhas.add(grp.titulo);
			paginas.add(Paginas.getKey(grp.owner));
			for (int k=0; k < grp.msgs.size(); k++)
			{
				CHValid_Msg m = (CHValid_Msg)grp.msgs.elementAt(k);
				// Messages are indented under their group; type 'W' is shown as Aviso and any
				// other type as Erro.
				linhas.add("      "+(m.type == 'W' ? "Aviso: " : "Erro: ")+m.texto());
				paginas.add(Paginas.getKey(grp.owner));
			}
		}
		final JList l = new JList(linhas);
		l.addListSelectionListener(e -> {
			// Skips intermediate events while the selection is still moving and the -1 index of an
			// empty selection, so only a settled choice switches the page.
			if (!e.getValueIsAdjusting() && l.getSelectedIndex() >= 0)
				mostrar((String)paginas.elementAt(l.getSelectedIndex()));
		});
		// JDialog built this way is modeless, so the list stays open while the main window follows
		// each choice.
		JDialog d = new JDialog(frame, "Validar");
		d.getContentPane().add(new JScrollPane(l), BorderLayout.CENTER);
		d.setSize(700, 450);
		d.setLocationRelativeTo(frame);
		d.setVisible(true);
	}
}
