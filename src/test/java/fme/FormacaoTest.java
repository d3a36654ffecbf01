/*
 * Drives the training sections through the same cell edits, row selections and button clicks a
 * user would make, then checks the numbers, lookups and totals that the sections derive. An edit
 * in one table is expected to flow on to others. Course numbers become the actions' course codes,
 * and trainee counts add up to each action's total. Trainer salaries give hourly costs, and those
 * give each action's internal, external and overall trainer costs.
 */
package fme;

import static org.junit.Assert.*;

import org.junit.Test;

/** The training plan: courses, the actions' trainees and trainers, the trainers' costs. */
public class FormacaoTest extends FormTest
{
	/**
	 * Selecting row 1 and inserting pushes B down, so X lands between A and B, and the insert and
	 * the add take the table to 7 rows. Deleting A leaves X, B and D numbered 1 to 3 in row order,
	 * while empty rows take no number.
	 */
	@Test
	public void courses_are_numbered_after_add_insert_and_delete()
	{
		Frame_Cursos p = (Frame_Cursos)fmeApp.Paginas.getPage("Cursos");
		CBTabela t = CBData.Cursos;
		edit(t, "design", 0, "A");
		edit(t, "design", 1, "B");
		select(t, 1);
		click(p.jButton_CursosIns);
		edit(t, "design", 1, "X");
		click(p.jButton_CursosAdd);
		assertEquals(7, t.dados.size());
		edit(t, "design", 6, "D");
		select(t, 0);
		click(p.jButton_CursosDel);
		String[] esperado = { "X", "1", "B", "2", "D", "3" };
		// k only advances on filled rows, so esperado is read as pairs of name and number.
		for (int i=0, k=0; i < t.dados.size(); i++)
			if (!t.isRowEmpty(i))
			{
				assertEquals(esperado[k++], t.getColValue("design", i));
				assertEquals(esperado[k++], t.getColValue("n_ordem", i));
			}
		// The courses lookup follows the renumbering: searching column 0 for 3 now returns D from
		// column 1.
		assertEquals("D", CTabelas.Cursos.lookup(0, "3", 1));
	}

	@Test
	public void an_actions_trainees_and_trainers_reach_the_list_of_actions()
	{
		edit(CBData.Cursos, "design", 0, "Soldadura");
		// Choosing a course by its name stores that course's number, 1, in curso.
		edit(CBData.ListaAccoes, "curso_d", 0, "Soldadura");
		assertEquals("1", CBData.ListaAccoes.getColValue("curso", 0));

		CBTabela f = (CBTabela)CBData.ListaAccoes.Lista_Formandos.elementAt(0);
		edit(f, "categoria_d", 0, "Interno");
		edit(f, "n_formandos", 0, "10");
		edit(f, "categoria_d", 1, "Externo");
		edit(f, "n_formandos", 1, "5");
		// 10 internal plus 5 external trainees give the action's total of 15.
		assertEquals("15", CBData.ListaAccoes.getColValue("n_formandos", 0));

		CBTabela fi = CBData.FormadoresInt;
		edit(fi, "design", 0, "Técnico");
		edit(fi, "rbm", 0, "1000");
		edit(fi, "n_prest", 0, "14");
		edit(fi, "n_horas", 0, "40");
		CBTabela fe = CBData.FormadoresExt;
		edit(fe, "design", 0, "Consultor");
		edit(fe, "custo_hora", 0, "20");

		CBTabela_AccaoFormadores a = (CBTabela_AccaoFormadores)CBData.ListaAccoes.Lista_Formadores.elementAt(0);
		SteppedComboBox cbo = new SteppedComboBox();
		edit(a, "categoria_d", 0, "Interno");
		// With Técnico the only internal profile entered so far, the combo for an internal row
		// holds 2 items.
		a.handler.filter_populate(cbo, 0);
		assertEquals(2, cbo.getItemCount());
		edit(a, "perfil_d", 0, "Técnico");
		edit(a, "n_horas", 0, "20");
		assertEquals("I.1", a.getColValue("perfil", 0));
		// A salary of 1000 with 14 payments and 40 hours gives 7.29 an hour, and 20 hours at 7.29
		// give 145.8, which is both the action's internal and overall cost.
		assertEquals("7.29", a.getColValue("custo_hora", 0));
		assertEquals("145.8", a.getColValue("r2", 0));
		assertEquals("145.8", CBData.ListaAccoes.getColValue("r2_i", 0));
		assertEquals("145.8", CBData.ListaAccoes.getColValue("r2", 0));

		// Doubling the salary doubles the hourly cost to 14.58 and the internal cost to 291.6, so
		// trainer rows are recomputed when the profile table changes.
		edit(fi, "rbm", 0, "2000");
		assertEquals("14.58", a.getColValue("custo_hora", 0));
		assertEquals("291.6", CBData.ListaAccoes.getColValue("r2_i", 0));

		edit(a, "categoria_d", 1, "Externo");
		a.handler.filter_populate(cbo, 1);
		assertEquals("Consultor", cbo.getItemAt(1));
		edit(a, "perfil_d", 1, "Consultor");
		edit(a, "n_horas", 1, "10");
		// 10 hours at the external rate of 20 give 200.0, and the overall cost adds this to the
		// internal 291.6 for 491.6.
		assertEquals("200.0", CBData.ListaAccoes.getColValue("r2_e", 0));
		assertEquals("491.6", CBData.ListaAccoes.getColValue("r2", 0));
	}

	@Test
	public void deleted_trainers_and_trainees_leave_the_numbers_lists_and_totals()
	{
		CBTabela fi = CBData.FormadoresInt;
		// The Engenheiro salary is written with a decimal comma, which the value type accepts.
		String[][] formadores = { { "Técnico", "1000" }, { "Engenheiro", "2631,77" }, { "Estagiário", "700" }, { "Monitor", "900" } };
		for (int i=0; i < formadores.length; i++)
		{
			edit(fi, "design", i, formadores[i][0]);
			edit(fi, "rbm", i, formadores[i][1]);
			edit(fi, "n_prest", i, "14");
			edit(fi, "n_horas", i, "40");
		}
		// Removing Estagiário moves Monitor up to row 2, renumbered 3, and a search of the profile
		// list by name no longer finds the removed one.
		apagar(fi, 2);
		assertEquals("Monitor", fi.getColValue("design", 2));
		assertEquals("3", fi.getColValue("n_ordem", 2));
		assertNull(CTabelas.Formadores.lookup(1, "Estagiário", 0));

		CBTabela f = (CBTabela)CBData.ListaAccoes.Lista_Formandos.elementAt(0);
		edit(f, "categoria_d", 0, "Interno");
		edit(f, "n_formandos", 0, "10");
		edit(f, "categoria_d", 1, "Externo");
		edit(f, "n_formandos", 1, "5");
		// Deleting the internal trainee row renumbers the external one as 1 and drops its 10 from
		// the action's total.
		apagar(f, 0);
		assertEquals("1", f.getColValue("n_ordem", 0));
		assertEquals("5", CBData.ListaAccoes.getColValue("n_formandos", 0));

		CBTabela a = (CBTabela)CBData.ListaAccoes.Lista_Formadores.elementAt(0);
		edit(a, "categoria_d", 0, "Interno");
		edit(a, "perfil_d", 0, "Técnico");
		edit(a, "n_horas", 0, "20");
		edit(a, "categoria_d", 1, "Interno");
		edit(a, "perfil_d", 1, "Engenheiro");
		edit(a, "n_horas", 1, "15");
		// 433.65 is 145.8 for 20 hours of Técnico plus 287.85 for 15 hours of Engenheiro, so
		// deleting the Técnico row leaves 287.85.
		assertEquals("433.65", CBData.ListaAccoes.getColValue("r2_i", 0));
		apagar(a, 0);
		assertEquals("287.85", CBData.ListaAccoes.getColValue("r2", 0));
	}
}
