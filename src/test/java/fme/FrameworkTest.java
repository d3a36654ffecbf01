/*
 * Exercises the shared table and record machinery through concrete sections. It covers
 * completeness masks and their messages, row numbering, sums and uniqueness, and row insertion and
 * deletion in free and fixed tables. It also covers the section rules that a deletion or insertion
 * triggers, code lookups with dependent combos, the CFLib value types, and option boxes that act
 * as one clearable group. Each expected value can be traced from the edits its test makes.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JCheckBox;

import org.junit.Test;

/** The rules of records, tables, lookups and types that every section rests on. */
public class FrameworkTest extends FormTest
{
	@Test
	public void masks_report_required_cells_of_filled_rows()
	{
		CBTabela t = CBData.Socios;
		// Each mask character stands for one column, with R marking a required one; a row with
		// nothing filled gives null rather than errors.
		assertNull("an empty row is never incomplete", t.isIncompletAll(0, "RRRRRRR"));
		edit(t, "pais_d", 1, "Espanha");
		// Only pais_d is filled, so three of the four required columns are reported.
		TabError[] e = t.isIncompletAll(1, "-R-R-RR");
		assertEquals(3, e.length);
		// In the template, %L becomes the 1-based row number and %T the column title, while %o is
		// left in place here.
		assertEquals("Linha 2 incompleta: Tipo - %o", e[0].msg("Linha %L incompleta: %T - %o", "outro"));
		assertEquals("Particip. %", e[2].msg("%T"));
		// isIncomplet reports the incomplete row, here index 1.
		assertEquals(1, t.isIncomplet("-R-R-RR").row);
	}

	@Test
	public void numbering_uniqueness_and_sums()
	{
		CBTabela t = CBData.FormadoresExt;
		edit(t, "design", 1, "B");
		edit(t, "custo_hora", 1, "10,5");
		edit(t, "design", 3, "C");
		edit(t, "custo_hora", 3, "4.5");
		// Row 0 is empty and takes no number, and the filled rows 1 and 3 are numbered 1 and 2.
		assertEquals("", t.getColValue("n_ordem", 0));
		assertEquals("1", t.getColValue("n_ordem", 1));
		assertEquals("2", t.getColValue("n_ordem", 3));
		// Decimal comma and point are both read: 10,5 plus 4.5 give 15.
		assertEquals(15.0, t.getSum("custo_hora"), 0);
		// getSumIf adds custo_hora only over rows whose design is B.
		assertEquals(10.5, t.getSumIf("custo_hora", "design", "B"), 0);
		// Empty nif cells are not counted as duplicates, but two equal filled ones are.
		assertTrue(t.isUnique("nif"));
		edit(t, "nif", 1, "509123457");
		edit(t, "nif", 3, "509123457");
		assertFalse(t.isUnique("nif"));
	}

	@Test
	public void free_tables_insert_and_delete_rows_fixed_ones_clear_them()
	{
		CBTabela t = CBData.VendasExt;
		edit(t, "design", 0, "A");
		edit(t, "design", 1, "B");
		// Insert needs a selected row and returns false without one.
		assertFalse("nothing selected", t.on_ins_row());
		select(t, 1);
		// The blank row goes in at the selection, pushing B from row 1 to row 2 and growing the
		// table to 6 rows.
		assertTrue(t.on_ins_row());
		assertEquals(6, t.dados.size());
		assertEquals("B", t.getColValue("design", 2));
		select(t, 0);
		// Deleting A moves B back to row 1, and the add then restores the size to 6.
		assertTrue(t.on_del_row());
		assertEquals("B", t.getColValue("design", 1));
		assertTrue(t.on_add_row());
		assertEquals(6, t.dados.size());

		CBTabela a = CBData.Areas;
		edit(a, "area", 2, "150");
		select(a, 2);
		// Areas keeps a fixed set of coded rows, so adding is refused and deleting only blanks the
		// area, keeping code 03 and all 6 rows.
		assertFalse(a.on_add_row());
		assertTrue(a.on_del_row());
		assertEquals(6, a.dados.size());
		assertEquals("", a.getColValue("area", 2));
		assertEquals("03", a.getColValue("codigo", 2));
	}

	@Test
	public void deleting_or_inserting_a_row_runs_the_sections_rules()
	{
		CBTabela m = CBData.Mercados;
		String[][] mercados = { { "Portugal", "600", "900" }, { "Espanha", "400", "500" },
			{ "França", "600", "600" }, { "Espanha", "100", "100" } };
		for (int i=0; i < mercados.length; i++)
		{
			edit(m, "pais_d", i, mercados[i][0]);
			edit(m, "val_pre", i, mercados[i][1]);
			edit(m, "val_pos", i, mercados[i][2]);
		}
		// After the Espanha 400/500 row goes, the totals are 1300 before and 1600 after.
		// Portugal's 600 is 46.15% of 1300 and the other countries' 700 is 43.75% of 1600.
		// França's 600 is 37.5% of 1600 and Espanha's 100 is 7.69% of 1300.
		apagar(m, 1);
		assertEquals("46.15", CBData.Mercados2.getColValue("perc_pre", 0));
		assertEquals("43.75", CBData.Mercados2.getColValue("perc_pos", 1));
		assertEquals("França", CBData.Mercados3.getColValue("pais_d", 0));
		assertEquals("37.5", CBData.Mercados3.getColValue("perc_pos", 0));
		assertEquals("7.69", CBData.Mercados3.getColValue("perc_pre", 1));

		CBTabela c = CBData.ProjCae;
		edit(c, "cae", 0, "55111");
		edit(c, "perc", 0, "60");
		edit(c, "cae", 1, "62010");
		edit(c, "perc", 1, "40");
		// Deleting the 55111 row sets turismo to 0 and leaves 62010 as the first CAE, which is
		// copied into CBData.cae.
		apagar(c, 0);
		assertEquals("0", CBData.turismo);
		assertEquals("62010", CBData.cae);
		select(c, 0);
		// The table handles Insert itself and returns true without opening the cell, and the new
		// blank first row empties CBData.cae.
		assertTrue("the cell is not edited", key(c, java.awt.event.KeyEvent.VK_INSERT, 0));
		assertEquals("", CBData.cae);

		CBTabela q = CBData.QInv;
		edit(q, "valor", 0, "1000");
		edit(q, "valor", 1, "250,50");
		edit(q, "valor", 2, "0,75");
		// The investment total is recomputed on delete: 250,50 plus 0,75 give 251.25.
		apagar(q, 0);
		assertEquals("251.25", CBData.DadosProjecto.getByName("invest_total").v);

		CBTabela l = CBData.PromLocal;
		for (int i=0; i < 3; i++) edit(l, "design", i, "Loja "+i);
		// Deleting the first shop renumbers the others 1 and 2, and the establishments lookup no
		// longer has number 3.
		apagar(l, 0);
		assertEquals("1", l.getColValue("n_ordem", 0));
		assertEquals("2", l.getColValue("n_ordem", 1));
		assertNull(CTabelas.Estabs.lookup(0, "3", 1));
		edit(CBData.QuadrosTecn, "area_form", 0, "A");
		edit(CBData.QuadrosTecn, "area_form", 1, "B");
		apagar(CBData.QuadrosTecn, 0);
		assertEquals("1", CBData.QuadrosTecn.getColValue("n_ordem", 0));
	}

	@Test
	public void lookups_and_filtered_views()
	{
		// lookup searches column 0 for the code and returns column 1, or null when no row matches.
		assertEquals("Espanha", CTabelas.Pais.lookup(0, "ES", 1));
		assertNull(CTabelas.Pais.lookup(0, "ZZ", 1));
		assertEquals(-1, CTabelas.Pais.getIndexFromCode("ZZ"));
		assertFalse(CTabelas.NUTS_II_Continente.getDesign("17") == null);
		assertNull(CTabelas.NUTS_II_Continente.getDesign("30"));

		Frame_IdProm_1 p = (Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		// Choosing a district stores its code and narrows the municipality combo to 17 items.
		p.getJComboBox_CDistrito().setSelectedItem("Lisboa");
		assertEquals("11", CBData.Contacto.getByName("distrito").v);
		assertEquals(17, p.getJComboBox_CConcelho().getItemCount());
		p.getJComboBox_CConcelho().setSelectedItem("Oeiras");
		assertEquals("1110", CBData.Contacto.getByName("concelho").v);
		// Clearing the district clears the stored municipality and refills the combo with every
		// municipality plus one more item.
		p.getJComboBox_CDistrito().setSelectedItem("");
		assertEquals("", CBData.Contacto.getByName("concelho").v);
		assertEquals(CTabelas.Concelhos.data_table.size()+1, p.getJComboBox_CConcelho().getItemCount());
	}

	@Test
	public void types_of_cflib()
	{
		// Each case names a CFLib type, a value it must accept and one it must refuse; for
		// example, 29 February passes only in a leap year and 1999 is refused as a candidacy year.
		String[][] casos = {
			{ "Ano", "2024", "24" }, { "AnoCand", "2024", "1999" }, { "Mes", "12", "13" },
			{ "AnoMes", "2024-02", "2024-13" }, { "Data", "2024-02-29", "2023-02-29" },
			{ "Int", "0", "-1" }, { "Num", "3", "0" }, { "Num0", "0", "1.5" }, { "NumS", "-3", "3.5" },
			{ "Valor", "1,5", "0" }, { "Valor0", "0", "-1" }, { "ValorS", "-0.5", "0" }, { "ValorS0", "0", "x" },
			{ "Perc", "100", "0" }, { "Perc0", "0", "100.5" }, { "Nif", "509123457", "509123458" },
			{ "Email", "a@b.pt", "a@b" }, { "CodPostal", "1000-001", "1000001" } };
		for (String[] c : casos)
		{
			CFType t = tipo(c[0]);
			assertTrue(c[0]+" "+c[1], t.valida(c[1]));
			assertFalse(c[0]+" "+c[2], t.valida(c[2]));
		}
		javax.swing.JTextField f = ((Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1")).getJTextField_DtInicioAct();
		// The date field's verifier refuses an impossible date but accepts an empty field.
		f.setText("2023-02-30");
		assertFalse(f.getInputVerifier().verify(f));
		f.setText("");
		assertTrue(f.getInputVerifier().verify(f));
	}

	/**
	 * Returns the value of the static CFLib field whose declared type is named CFType_ plus kind,
	 * and fails the test when no field has that type. When several fields share the type, the
	 * first in reflection order is taken.
	 */
	static CFType tipo(String kind)
	{
		for (java.lang.reflect.Field f : CFLib.class.getDeclaredFields())
			if (f.getType().getSimpleName().equals("CFType_"+kind))
				try { return (CFType)f.get(null); } catch (Exception e) { throw new RuntimeException(e); }
		throw new AssertionError(kind);
	}

	@Test
	public void an_option_is_cleared_by_clicking_it_again()
	{
		Frame_IdProm_3 p = (Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3");
		CHCampo d = CBData.Dimensao.getByName("dimensao");
		// The size boxes act as one group. Picking Media unselects Pequena, and clicking the
		// chosen box again empties the field and selects the clear box. Setting the field from
		// code selects the matching box.
		p.getJCheckBox_Pequena().doClick();
		assertEquals("2", d.v);
		p.getJCheckBox_Media().doClick();
		assertEquals("3", d.v);
		assertFalse(p.getJCheckBox_Pequena().isSelected());
		p.getJCheckBox_Media().doClick();
		assertEquals("", d.v);
		assertTrue(p.jCheckBox_DimensaoClear.isSelected());
		d.setStringValue("4");
		assertTrue(p.getJCheckBox_NaoPME().isSelected());
	}
}
