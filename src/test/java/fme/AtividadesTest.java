/*
 * Drives the innovation-activity table and the investment table that refers to its rows by number,
 * each test starting from a fresh fmeApp.start through FormTest. The tests check how references
 * follow their activity: renumbering on delete, a refused delete, a shift on insert, and a shift
 * when a description is emptied. They also check that the detail panel follows the selected row,
 * and that the investment values add up into the project data.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.HeadlessException;

import org.junit.Test;

/** The innovation activities, their detail, and the investment table that uses them. */
public class AtividadesTest extends FormTest
{
	Frame_Atividades p;

	@Test
	public void deleting_an_activity_renumbers_it_in_the_investment_table()
	{
		// Set in each test that clicks buttons, because each start builds new pages.
		p = (Frame_Atividades)fmeApp.Paginas.getPage("Atividades");
		CBTabela_Atividades t = CBData.Atividades;
		edit(t, "design", 0, "A");
		edit(t, "design", 1, "B");
		edit(t, "design", 2, "C");
		// The investment row refers to activity 3, whose description C is copied into atividade_d.
		edit(CBData.QInv, "atividade", 0, "3");
		assertEquals("C", CBData.QInv.getColValue("atividade_d", 0));
		select(t, 1);
		// Row 1 (B) has no reference, so it is deleted: C moves up to row 1 with number 2, and the
		// reference 3 follows it to 2.
		click(p.jButton_AtividadesDel);
		assertEquals("C", t.getColValue("design", 1));
		assertEquals("2", t.getColValue("atividade", 1));
		assertEquals("2", CBData.QInv.getColValue("atividade", 0));

		edit(t, "design", 1, "C2");
		assertEquals("C2", CBData.QInv.getColValue("atividade_d", 0));
		select(t, 1);
		try {
			// Row 1 is now referenced, so the delete is refused with a message box; a headless run
			// throws HeadlessException there, and it is caught so that the row's survival can be
			// checked.
			click(p.jButton_AtividadesDel);
		} catch (HeadlessException e) {
			// the refusal's message box, which a headless run can't show
		}
		assertEquals("C2", t.getColValue("design", 1));
	}

	@Test
	public void references_follow_their_activity_when_one_is_inserted_or_emptied()
	{
		p = (Frame_Atividades)fmeApp.Paginas.getPage("Atividades");
		CBTabela_Atividades t = CBData.Atividades;
		edit(t, "design", 0, "A");
		edit(t, "design", 1, "B");
		edit(CBData.QInv, "atividade", 0, "2");
		edit(CBData.QInv, "valor", 0, "500");
		select(t, 1);
		// Inserting before row 1 moves B from number 2 to 3, and the investment reference moves
		// with it.
		click(p.jButton_AtividadesIns);
		edit(t, "design", 1, "N");
		assertEquals("3", CBData.QInv.getColValue("atividade", 0));
		assertEquals("B", CBData.QInv.getColValue("atividade_d", 0));

		// Rows 3 and 4 get numbers 4 and 5; emptying row 3's description takes away its number, so
		// Video becomes 4 and the reference to 5 follows it.
		edit(t, "design", 3, "Brochura");
		edit(t, "design", 4, "Video");
		edit(CBData.QInv, "atividade", 1, "5");
		edit(t, "design", 3, "");
		assertEquals("", t.getColValue("atividade", 3));
		assertEquals("4", CBData.QInv.getColValue("atividade", 1));
		assertEquals("Video", CBData.QInv.getColValue("atividade_d", 1));
	}

	@Test
	public void the_detail_follows_the_selected_activity()
	{
		p = (Frame_Atividades)fmeApp.Paginas.getPage("Atividades");
		CBTabela_Atividades t = CBData.Atividades;
		edit(t, "design", 0, "Feira");
		// Row 0 gets the type whose code is 1003, which shows the detail panel when that row is
		// selected; row 1, with no type, hides it.
		edit(t, "tipologia_d", 0, CTabelas.TipoProj.getDesign("1003"));
		edit(t, "design", 1, "Produto");
		select(t, 0);
		assertTrue(p.getJPanel_Detalhe().isVisible());
		// Text typed into the detail belongs to the selected row: changing the selection stores it
		// in that row's texto and n_acoes and loads the other row's values.
		type(p.getjTextArea_Txt(), "texto 1");
		type(p.getJTextField_NAcoes(), "3");
		select(t, 1);
		assertFalse(p.getJPanel_Detalhe().isVisible());
		assertEquals("", p.getjTextArea_Txt().getText());
		type(p.getjTextArea_Txt(), "texto 2");
		select(t, 0);
		assertEquals("texto 1", p.getjTextArea_Txt().getText());
		assertEquals("3", p.getJTextField_NAcoes().getText());
		assertEquals("texto 2", t.getColValue("texto", 1));
		assertEquals("3", t.getColValue("n_acoes", 0));
	}

	@Test
	public void the_investment_totals_into_the_project_data()
	{
		edit(CBData.QInv, "valor", 0, "1000");
		edit(CBData.QInv, "valor", 1, "500");
		// 1000 + 500 is stored in the stored number form as "1500".
		assertEquals("1500", CBData.DadosProjecto.getByName("invest_total").v);
		// The value is set on the section directly, not through the table handler; the field is
		// checked only after the Micro check box click, by which point it must show 1000.
		CBData.QInv.setColValue("valor", 1, "");
		((Frame_IdProm_3)fmeApp.Paginas.getPage("IdProm_3")).getJCheckBox_Micro().doClick();
		assertEquals("1000", ((Frame_Proj_1)fmeApp.Paginas.getPage("Proj_1")).getJTextField_InvestTotal().getText());
	}
}
