/*
 * Holds every section of the form as static fields and, in build order, in Seccoes, which drives
 * saving, reading, after_open and validation. init builds the sections; xml joins each section's
 * element inside an fme root; xml_read empties every section, hands each top-level element to the
 * section with the same tag, then runs after_open. limpar blanks only the sections of one page,
 * including each action's parts added by todas, and validar keeps the message groups that have
 * messages. reading_xml and clear_pg are true only while xml_read and limpar run, and finally
 * blocks reset them.
 */
package fme;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The data of the form: every section, built at start after the pages and the lookups, in the
 * order they are saved; and the flags that the sections share.
 */
class CBData
{
	/**
	 * The promotor record's get_dados_adc returns at once unless T equals "".
	 */
	static String		T			= "";
	/**
	 * While this is set, a NIF read from a file still updates nif_adc in the promotor record but
	 * fetches nothing from the server.
	 */
	static boolean		reading_xml	= false;
	/**
	 * Set only for the duration of limpar and reset in its finally block, even when a section
	 * throws.
	 */
	static boolean		clear_pg	= false;
	static String		turismo		= "0";	// share of tourism CAEs in ProjCae
	static String		cae			= "";	// ProjCae's first CAE

	/**
	 * Mixes CBRegisto and CBTabela objects, so every loop over it checks the type. Each action's
	 * parts are not in it; todas adds them.
	 */
	static Vector		Seccoes;

	static CBRegisto_Promotor			Promotor;
	static CBTabela_PromCae				PromCae;
	static CBTabela_PromLocal			PromLocal;
	static CBRegisto_Contacto			Contacto;
	static CBTabela_Socios				Socios;
	static CBTabela_Part				Part;
	static CBTabela_PTrabalho			PTrabalho;
	static CBRegisto_Dimensao			Dimensao;
	static CBRegisto_ParamProj			ParamProj;
	static CBRegisto_Params				Params;
	static CBRegisto_DadosProjecto		DadosProjecto;
	static CBRegisto_Responsavel		Responsavel;
	static CBTabela_ProjCae				ProjCae;
	static CBTabela_Tipologia			Tipologia;
	static CBRegisto_Emp				Emp;
	static CBTabela_Areas				Areas;
	static CBTabela_Capacidade			Capacidade;
	static CBRegisto_AnaliseMercados	AnaliseMercados;
	static CBTabela_Mercados			Mercados;
	static CBTabela_Mercados2			Mercados2;
	static CBTabela_Mercados3			Mercados3;
	static CBTabela_CadeiaValor			CadeiaValor;
	static CBTabela_Atividades			Atividades;
	static CBRegisto_DadosAtividade		DadosAtividade;
	static CBTabela_QInv				QInv;
	static CBTabela_DR_SNC				DR_SNC;
	static CBTabela_FormadoresInt		FormadoresInt;
	static CBTabela_FormadoresExt		FormadoresExt;
	static CBTabela_Formandos			Formandos;
	static CBTabela_Cursos				Cursos;
	static CBTabela_ListaAccoes			ListaAccoes;
	static CBTabela_QuadrosTecn			QuadrosTecn;
	static CBRegisto_QuadrosTecnTxt		QuadrosTecnTxt;
	static CBTabela_IndicIDT			IndicIDT;
	static CBTabela_IndicCertif			IndicCertif;
	static CBRegisto_IndicTxt			IndicTxt;
	static CBRegisto_Evolucao			Evolucao;
	static CBRegisto_Visao				Visao;
	static CBTabela_FSE					FSE;
	static CBRegisto_FSETxt				FSETxt;
	static CBTabela_VendasExt			VendasExt;
	static CBRegisto_VendasExtTxt		VendasExtTxt;
	static CBRegisto_CritSelA1			CritSelA1;
	static CBRegisto_CritSelB			CritSelB;
	static CBRegisto_Dominios			Dominios;
	static CBRegisto_Texto1B_1			TxtJustifIncentivo;
	static CBRegisto_Texto1B_1			TxtInvestimento;
	static CBRegisto_Texto1B_2			TxtEstrategia;
	static CBRegisto_Uploads			Uploads;

	/**
	 * Order matters beyond saving: CBTabela_DR_SNC registers itself with Params in its
	 * constructor, so Params must already exist. ListaAccoes also adds the DadosAccao_i pages and
	 * each action's parts.
	 */
	static void init()
	{
		Seccoes = new Vector();
		Seccoes.add(Promotor = new CBRegisto_Promotor());
		Seccoes.add(PromCae = new CBTabela_PromCae());
		Seccoes.add(PromLocal = new CBTabela_PromLocal());
		Seccoes.add(Contacto = new CBRegisto_Contacto());
		Seccoes.add(Socios = new CBTabela_Socios());
		Seccoes.add(Part = new CBTabela_Part());
		Seccoes.add(PTrabalho = new CBTabela_PTrabalho());
		Seccoes.add(Dimensao = new CBRegisto_Dimensao());
		Seccoes.add(ParamProj = new CBRegisto_ParamProj());
		Seccoes.add(Params = new CBRegisto_Params());
		Seccoes.add(DadosProjecto = new CBRegisto_DadosProjecto());
		Seccoes.add(Responsavel = new CBRegisto_Responsavel());
		Seccoes.add(ProjCae = new CBTabela_ProjCae());
		Seccoes.add(Tipologia = new CBTabela_Tipologia());
		Seccoes.add(Emp = new CBRegisto_Emp());
		Seccoes.add(Areas = new CBTabela_Areas());
		Seccoes.add(Capacidade = new CBTabela_Capacidade());
		Seccoes.add(AnaliseMercados = new CBRegisto_AnaliseMercados());
		Seccoes.add(Mercados = new CBTabela_Mercados());
		Seccoes.add(Mercados2 = new CBTabela_Mercados2());
		Seccoes.add(Mercados3 = new CBTabela_Mercados3());
		Seccoes.add(CadeiaValor = new CBTabela_CadeiaValor());
		Seccoes.add(Atividades = new CBTabela_Atividades());
		Seccoes.add(DadosAtividade = new CBRegisto_DadosAtividade());
		Seccoes.add(QInv = new CBTabela_QInv());
		Seccoes.add(DR_SNC = new CBTabela_DR_SNC());
		// the trainers before the actions that use them
		Seccoes.add(FormadoresInt = new CBTabela_FormadoresInt());
		Seccoes.add(FormadoresExt = new CBTabela_FormadoresExt());
		Seccoes.add(Formandos = new CBTabela_Formandos());
		Seccoes.add(Cursos = new CBTabela_Cursos());
		Seccoes.add(ListaAccoes = new CBTabela_ListaAccoes());
		Seccoes.add(QuadrosTecn = new CBTabela_QuadrosTecn());
		Seccoes.add(QuadrosTecnTxt = new CBRegisto_QuadrosTecnTxt());
		Seccoes.add(IndicIDT = new CBTabela_IndicIDT());
		Seccoes.add(IndicCertif = new CBTabela_IndicCertif());
		Seccoes.add(IndicTxt = new CBRegisto_IndicTxt());
		Seccoes.add(Evolucao = new CBRegisto_Evolucao());
		Seccoes.add(Visao = new CBRegisto_Visao());
		Seccoes.add(FSE = new CBTabela_FSE());
		Seccoes.add(FSETxt = new CBRegisto_FSETxt());
		Seccoes.add(VendasExt = new CBTabela_VendasExt());
		Seccoes.add(VendasExtTxt = new CBRegisto_VendasExtTxt());
		Seccoes.add(CritSelA1 = new CBRegisto_CritSelA1());
		Seccoes.add(CritSelB = new CBRegisto_CritSelB());
		Seccoes.add(Dominios = new CBRegisto_Dominios());
		// One class serves two sections here, told apart by the tag and title given to it.
		Seccoes.add(TxtJustifIncentivo = new CBRegisto_Texto1B_1("TxtJustifIncentivo", "Justificação do Incentivo"));
		Seccoes.add(TxtInvestimento = new CBRegisto_Texto1B_1("TxtInvestimento", "Fundamentação do Investimento"));
		Seccoes.add(TxtEstrategia = new CBRegisto_Texto1B_2("TxtEstrategia", "Estratégia"));
		Seccoes.add(Uploads = new CBRegisto_Uploads());
	}

	/** Every section and each action's three parts. */
	static Vector todas()
	{
		// Works on a copy so the appended parts never enter Seccoes. Each of the three lists holds
		// one entry per action row.
		Vector v = new Vector(Seccoes);
		v.addAll(ListaAccoes.Lista_Formandos);
		v.addAll(ListaAccoes.Lista_Formadores);
		v.addAll(ListaAccoes.Lista_Texto);
		return v;
	}

	//--- Gravar / Abrir

	static String xml()
	{
		StringBuffer s = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n");
		for (int i=0; i < Seccoes.size(); i++)
		{
			Object o = Seccoes.elementAt(i);
			// A section that is not started returns "" and adds nothing. DadosAtividade returns ""
			// too, so its values are saved only in the Atividades rows.
			s.append(o instanceof CBTabela ? ((CBTabela)o).xml() : ((CBRegisto)o).xml());
		}
		return s.append("</fme>\n").toString();
	}

	static void xml_read(Document d)
	{
		reading_xml = true;
		try {
			CTabelas.refresh();
			for (int i=0; i < Seccoes.size(); i++)
			{
				Object o = Seccoes.elementAt(i);
				// Emptying every section first means a section whose tag is missing from the file
				// ends up empty instead of keeping the previous file's values.
				// ListaAccoes.clear_all also empties the actions' parts.
				if (o instanceof CBTabela) ((CBTabela)o).clear_all();
				else ((CBRegisto)o).Clear();
			}
			// Each child of the root is checked against every section's tag. Nodes matching none,
			// such as text between elements or unknown tags, are skipped, so the Element cast
			// happens only on a match.
			for (Node n = d.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
				for (int i=0; i < Seccoes.size(); i++)
				{
					Object o = Seccoes.elementAt(i);
					if (o instanceof CBTabela && ((CBTabela)o).tag.equals(n.getNodeName()))
						((CBTabela)o).xml_read((Element)n);
					if (o instanceof CBRegisto && ((CBRegisto)o).tag.equals(n.getNodeName()))
						((CBRegisto)o).xml_read((Element)n);
				}
			// Runs inside the try, so reading_xml is still true while every after_open runs.
			after_open();
		} finally {
			reading_xml = false;
		}
	}

	/**
	 * After a file is read, a page cleared or the program started: every after_open, the derived
	 * lookups, the documents always required.
	 */
	static void after_open()
	{
		// Only Seccoes is visited, not the parts from todas. The lookups and the applicable
		// uploads are refreshed after all sections have settled.
		for (int i=0; i < Seccoes.size(); i++)
		{
			Object o = Seccoes.elementAt(i);
			if (o instanceof CBTabela) ((CBTabela)o).after_open();
			else ((CBRegisto)o).after_open();
		}
		CTabelas.refresh();
		Uploads.update_aplicaveis();
	}

	//--- Limpar página

	/**
	 * Empties the sections of the page: records Clear() and each field's on_update, tables
	 * clearRow on every row; then what follows reading a file.
	 */
	static void limpar(String pagina)
	{
		clear_pg = true;
		try {
			Vector v = todas();
			for (int i=0; i < v.size(); i++)
			{
				Object o = v.elementAt(i);
				// Sections whose page key differs from pagina are left untouched. An action's
				// parts match their own DadosAccao_i page.
				if (!pagina.equals(fmeApp.Paginas.getKey(o))) continue;
				if (o instanceof CBRegisto) {
					CBRegisto r = (CBRegisto)o;
					r.Clear();
					// Each field's on_update runs after Clear so the record's rules see the blank
					// values. For example, Params retitles its bound tables' year columns back to
					// "Ano -1" … "Ano 5".
					for (int c=0; c < r.Campos.size(); c++) r.on_update(((CHCampo)r.Campos.elementAt(c)).tag);
				}
				else {
					CBTabela t = (CBTabela)o;
					// Closes any open cell editor before the rows are blanked.
					t.handler.stop_editing();
					// Rows are kept and only their editable, non-key cells are blanked, so the row
					// count never changes here, even for tables that can grow.
					for (int r=0; r < t.dados.size(); r++) t.clearRow(r);
					t.handler.fireTableDataChanged();
				}
			}
			after_open();
		} finally {
			clear_pg = false;
		}
	}

	//--- Validar

	/** Every section's own validation; the groups that have messages. */
	static Vector validar()
	{
		// Each call adds one group. Passing null makes each section create its own group.
		Vector g = new Vector();
		g.add(PromCae.validar(null, ""));
		g.add(Contacto.validar(null, ""));
		g.add(Socios.validar(null, ""));
		g.add(Part.validar(null));
		g.add(PTrabalho.validar(null, ""));
		g.add(Dimensao.validar(null, ""));
		g.add(ParamProj.validar(null, ""));
		g.add(Responsavel.validar(null));
		g.add(ProjCae.validar(null));
		g.add(Tipologia.validar(null));
		g.add(Areas.validar(null));
		g.add(Capacidade.validar(null));
		g.add(AnaliseMercados.validar_1(null, ""));
		g.add(AnaliseMercados.validar_2(null, ""));
		g.add(Mercados.validar(null, ""));
		g.add(CadeiaValor.validar(null));
		g.add(Atividades.validar(null));
		g.add(FormadoresInt.validar(null));
		g.add(FormadoresExt.validar(null));
		g.add(Formandos.validar(null));
		for (int i=0; i < ListaAccoes.dados.size(); i++)
		{
			// Actions with no course are skipped. For the row at index 2, the suffix is " - Ação
			// 3".
			if (ListaAccoes.getColValue("curso", i).length() == 0) continue;
			String nt = " - Ação "+(i+1);
			// These casts rely on the three lists having one entry per action row, as ListaAccoes'
			// constructor builds them.
			g.add(((CBTabela_AccaoFormandos)ListaAccoes.Lista_Formandos.elementAt(i)).validar(null, nt));
			g.add(((CBTabela_AccaoFormadores)ListaAccoes.Lista_Formadores.elementAt(i)).validar(null, nt));
			g.add(((CBRegisto_AccaoTexto)ListaAccoes.Lista_Texto.elementAt(i)).validar(null, nt));
		}
		g.add(QuadrosTecn.validar(null));
		g.add(QuadrosTecnTxt.validar(null));
		g.add(IndicIDT.validar(null));
		g.add(IndicCertif.validar(null));
		g.add(IndicTxt.validar(null));
		g.add(Evolucao.validar(null, ""));
		g.add(Visao.validar(null, ""));
		g.add(FSETxt.validar(null));
		g.add(VendasExtTxt.validar_1(null));
		g.add(VendasExtTxt.validar_2(null));
		g.add(CritSelA1.validar(null));
		g.add(CritSelB.validar(null));
		g.add(Dominios.validar(null));
		g.add(TxtJustifIncentivo.validar(null, ""));
		g.add(TxtInvestimento.validar_qinv(null, ""));
		g.add(TxtEstrategia.validar(null));
		g.add(Uploads.validar(null));
		// Removes from the end so that each removal shifts only elements already checked.
		for (int i=g.size()-1; i >= 0; i--)
			if (((CHValid_Grp)g.elementAt(i)).msgs.isEmpty()) g.removeElementAt(i);
		return g;
	}
}
