/*
 * Runs CBData.validar on forms in several states and matches the flattened text of its message
 * groups. The cases are mandatory fields, CAE ordering and eligibility, the 100% capital rule,
 * action pages that validate only once they have a course, sales against the income statement, and
 * values refused at typing time. The last tests empty chosen pages with CBData.limpar and check
 * that only those pages return to their starting state.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

/** Validar lists every section's messages by group; Limpar página empties the page shown. */
public class ValidarTest extends FormTest
{
	/**
	 * Flattens validation into text: each group's title with its page key in brackets, then one
	 * line per message with its type letter, such as E, W or O, and its text. A test can therefore
	 * match a title and its first message together.
	 */
	static String listar()
	{
		StringBuffer s = new StringBuffer();
		Vector g = CBData.validar();
		for (int i=0; i < g.size(); i++)
		{
			CHValid_Grp grp = (CHValid_Grp)g.elementAt(i);
			s.append(grp.titulo).append(" [").append(fmeApp.Paginas.getKey(grp.owner)).append("]\n");
			for (int k=0; k < grp.msgs.size(); k++)
			{
				CHValid_Msg m = (CHValid_Msg)grp.msgs.elementAt(k);
				s.append(m.type).append(' ').append(m.texto()).append('\n');
			}
		}
		return s.toString();
	}

	@Test
	public void an_empty_form_lists_the_mandatory_fields_of_every_page()
	{
		String s = listar();
		// Matching a title and the next line ties a message to its group and page.
		assertTrue(s, s.contains("Atividade(s) Económica(s) do Beneficiário [IdProm_1]\nE Lista vazia"));
		assertTrue(s, s.contains("E Nome - Preenchimento obrigatório"));
		assertTrue(s, s.contains("Escalão dimensional da empresa [IdProm_3]\nE Dimensão - Preenchimento obrigatório"));
		assertTrue(s, s.contains("Estratégia [TxtEstrategia]"));
		assertTrue(s, s.contains("Documentos para Upload [Uploads]\nE Documento 1 - Preenchimento obrigatório"));
		// With no course chosen, no action appears in the list.
		assertFalse("no action has a course", s.contains("Ação"));
		// Every %o placeholder must have been replaced by the time messages are listed.
		assertFalse(s.contains("%o"));
	}

	@Test
	public void cae_rules_and_the_100_percent_rule()
	{
		edit(CBData.ProjCae, "cae", 0, "62010");
		edit(CBData.ProjCae, "perc", 0, "40,0");
		edit(CBData.ProjCae, "cae", 1, "64190");
		edit(CBData.ProjCae, "perc", 1, "60");
		edit(CBData.Socios, "tipo_soc_d", 0, "Capital Disperso");
		edit(CBData.Socios, "perc", 0, "90");
		String s = listar();
		// Percentages must go in decreasing order and are shown with two decimals and a comma, so
		// 40,00 before 60,00 is an error.
		assertTrue(s, s.contains("E Deve indicar as CAE's por ordem decrescente de % (40,00 < 60,00)"));
		assertTrue(s, s.contains("W Linha 2: 64190 - atividade económica não enquadrável"));
		assertTrue(s, s.contains("E Deve indicar as Participações correspondentes a 100% do Capital"));
		// The first message under the capital group is not a line error.
		assertFalse(s, s.contains("Participantes no Capital do Beneficiário [IdProm_3]\nE Linha"));
	}

	@Test
	public void an_action_with_a_course_is_validated_on_its_own_page()
	{
		edit(CBData.Cursos, "design", 0, "Soldadura");
		// Only action 2 has a course, so only it is validated, on its own page DadosAccao_2.
		edit(CBData.ListaAccoes, "curso_d", 1, "Soldadura");
		String s = listar();
		assertTrue(s, s.contains("Descrição das Ações propostas - Ação 2 [DadosAccao_2]\nE Preenchimento obrigatório"));
		assertFalse(s, s.contains("Ação 1"));
	}

	@Test
	public void sales_are_compared_with_the_income_statement()
	{
		edit(CBData.Mercados, "pais_d", 0, "Espanha");
		edit(CBData.Mercados, "val_pre", 0, "100.10");
		edit(CBData.Mercados, "pais_d", 1, "França");
		edit(CBData.Mercados, "val_pre", 1, "200.20");
		edit(CBData.DR_SNC, "val_p1", 0, "300.30");
		// Sales of 100.10 and 200.20 match the statement's 300.30, so no note appears; 300 makes
		// them differ, and an O note quotes 300,30.
		assertFalse(listar().contains("O Valor total das Vendas"));
		edit(CBData.DR_SNC, "val_p1", 0, "300");
		assertTrue(listar().contains("O Valor total das Vendas (300,30) não pode ser diferente"));
	}

	@Test
	public void a_refused_text_is_no_value()
	{
		// A date typed as day-month-year is refused and leaves the field empty, and text typed as
		// a number of actions leaves row 1 incomplete.
		type(((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_DtInicioAct(), "01-03-2023");
		Frame_Atividades p = (Frame_Atividades)fmeApp.Paginas.getPage("Atividades");
		edit(CBData.Atividades, "design", 0, "Feira");
		edit(CBData.Atividades, "tipologia_d", 0, CTabelas.TipoProj.getDesign("1003"));
		select(CBData.Atividades, 0);
		type(p.getJTextField_NAcoes(), "abc");
		assertEquals("", CBData.Promotor.getByName("dt_inicio_act").v);
		String s = listar();
		assertTrue(s, s.contains("E Linha 1 incompleta: Nº de ações de prospeção/promoção - Preenchimento obrigatório"));
	}

	@Test
	public void limpar_pagina_empties_only_the_page_shown()
	{
		Frame_Mercados p = (Frame_Mercados)fmeApp.Paginas.getPage("Mercados");
		edit(CBData.Mercados, "pais_d", 0, "Espanha");
		edit(CBData.Mercados, "val_pre", 0, "400");
		type(p.getjTextArea_Txt(), "Análise");
		p.jCheckBox_Penetracao.doClick();
		edit(CBData.Socios, "design", 0, "Sócio");
		type(((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_NatJur(), "SA");

		// Only Mercados is cleared, so Socios and the legal form on IdProm_1 keep their values.
		CBData.limpar("Mercados");

		assertTrue(CBData.Mercados.isEmpty());
		assertEquals("", CBData.Mercados2.getColValue("perc_pre", 1));
		// Clearing restores defaults rather than only blanks, such as mercado N in row 0, and
		// selects the page's clear box; clear_pg is false once clearing ends.
		assertEquals("N", CBData.Mercados2.getColValue("mercado", 0));
		assertEquals(0, CBData.Mercados3.dados.size());
		assertEquals("", p.getjTextArea_Txt().getText());
		assertTrue(p.jCheckBox_Clear.isSelected());
		assertEquals("Sócio", CBData.Socios.getColValue("design", 0));
		assertEquals("SA", CBData.Promotor.getByName("nat_jur").v);
		assertFalse(CBData.clear_pg);
	}

	@Test
	public void limpar_pagina_leaves_the_page_as_a_fresh_start_shows_it()
	{
		Frame_CriteriosSelecao2 c = (Frame_CriteriosSelecao2)fmeApp.Paginas.getPage("CriteriosSelecao2");
		assertFalse(c.getJCheckBox_NumProdutos_Inferior().isEnabled());
		c.getJCheckBox_Presenca_Nao().doClick();
		// Answering no to presence enables the lower-number-of-products box.
		assertTrue(c.getJCheckBox_NumProdutos_Inferior().isEnabled());
		Frame_Evolucao_Visao e = (Frame_Evolucao_Visao)fmeApp.Paginas.getPage("Evolucao_Visao");
		type(e.getjTextArea_Txt_1(), "Evolução");
		Frame_IdProm_1 p = (Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		p.getJComboBox_CDistrito().setSelectedItem("Lisboa");
		// The DR_SNC title is taken before the candidacy year changes so it can be compared after
		// clearing.
		String titulo = CBData.DR_SNC.cols[2].col_name;
		type(((Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1")).getJTextField_AnoCand(), "2020");

		for (String pagina : new String[] { "CriteriosSelecao2", "Evolucao_Visao", "IdProm_1", "Proj_1", "Uploads" })
			CBData.limpar(pagina);
		// After clearing, the dependent box is disabled again, the counter shows 6000/6000, the
		// municipality combo holds the full list, the year title is back, and aplicavel_03 is S
		// again.
		assertFalse(c.getJCheckBox_NumProdutos_Inferior().isEnabled());
		assertEquals("6000/6000", e.jLabel_Count_1.getText());
		assertEquals(CTabelas.Concelhos.data_table.size()+1, p.getJComboBox_CConcelho().getItemCount());
		assertEquals(titulo, CBData.DR_SNC.cols[2].col_name);
		assertEquals("S", CBData.Uploads.getByName("aplicavel_03").v);
		// The Documento 1 and Documento 3 errors come one after the other.
		assertTrue(listar().contains("E Documento 1 - Preenchimento obrigatório\nE Documento 3"));
	}
}
