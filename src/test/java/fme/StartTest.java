/*
 * Checks that the application starts with its 28 pages, that each section is started and belongs
 * to a page, and that edits flow through section rules. The rules covered are market shares, the
 * trainee hourly cost, refusal of text in a numeric cell and year columns retitled from the
 * candidacy year.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

/** The program starts with every page and section, and an edit runs the section's on_update. */
public class StartTest extends FormTest
{
	@Test
	public void every_page_and_section_starts()
	{
		assertEquals(28, fmeApp.Paginas.keys.size());
		assertTrue(fmeApp.Paginas.getPage("DadosAccao_5") instanceof Frame_DadosAccao);
		for (Object o : CBData.todas())
		{
			// Each section is either a table or a record, and each must report started and map
			// back to a page key.
			assertTrue(o.getClass().getName(), o instanceof CBTabela ? ((CBTabela)o).started : ((CBRegisto)o).started);
			assertNotNull(o.getClass().getName(), fmeApp.Paginas.getKey(o));
		}
		assertEquals("QuadrosTecn_2", fmeApp.Paginas.getKey(CBData.QuadrosTecn));
		assertEquals("IdProm_3", fmeApp.Paginas.getKey(CBData.PTrabalho));
		assertEquals("DadosAccao_3", fmeApp.Paginas.getKey(CBData.ListaAccoes.Lista_Texto.elementAt(2)));
	}

	@Test
	public void sales_by_country_give_the_market_shares()
	{
		CBTabela_Mercados t = CBData.Mercados;
		edit(t, "pais_d", 0, "Portugal");
		edit(t, "val_pre", 0, "600");
		edit(t, "pais_d", 1, "Espanha");
		edit(t, "val_pre", 1, "400");
		assertEquals("01", t.getColValue("tipo", 1));
		// Portugal's 600 and Espanha's 400 make 60% and 40% of the 1000 total, and Mercados3 lists
		// only Espanha.
		assertEquals("60", CBData.Mercados2.getColValue("perc_pre", 0));
		assertEquals("40", CBData.Mercados2.getColValue("perc_pre", 1));
		assertEquals(1, CBData.Mercados3.dados.size());
		assertEquals("ES", CBData.Mercados3.getColValue("pais", 0));
		assertEquals("Espanha", CBData.Mercados3.getColValue("pais_d", 0));
	}

	@Test
	public void trainee_cost_per_hour()
	{
		CBTabela t = CBData.Formandos;
		edit(t, "design", 0, "Operador");
		edit(t, "rbm", 0, "1000");
		edit(t, "n_prest", 0, "14");
		edit(t, "n_horas", 0, "40");
		// A salary of 1000 with 14 payments and 40 hours gives 7.29 an hour, the same figure as
		// for internal trainers.
		assertEquals("7.29", t.getColValue("custo_hora", 0));
		assertEquals("1", t.getColValue("n_ordem", 0));
		edit(t, "rbm", 0, "abc");
		assertEquals("refused by its type", "1000", t.getColValue("rbm", 0));
	}

	@Test
	public void ano_cand_titles_the_year_columns()
	{
		// Typing 2024 as the candidacy year retitles columns. IndicIDT column 3 becomes 2023,
		// DR_SNC gains a column named 2025 at index 3, and its view's column 1 shows 2023.
		type(((Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1")).getJTextField_AnoCand(), "2024");
		assertEquals("2023", CBData.IndicIDT.cols[3].col_name);
		assertEquals(3, CBData.DR_SNC.getColIndexByName("2025"));
		assertEquals("2023", CBData.DR_SNC.handler.j.getColumnModel().getColumn(1).getHeaderValue());
	}
}
