/*
 * Fills sections on several pages, including combos, text areas, option boxes and a computed
 * trainer cost, then runs a save and reopen. It checks that each value comes back and that writing
 * the form again yields the same XML. The other tests feed hand-written XML through abrir to show
 * how reading treats unknown codes and rows of tables keyed by code.
 */
package fme;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/** Gravar… writes every section as XML; Abrir… reads it back into every section. */
public class GravarAbrirTest extends FormTest
{
	static void abrir(String xml) throws Exception
	{
		// Parses the UTF-8 bytes of xml into a DOM document and loads it with CBData.xml_read.
		CBData.xml_read(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
	}

	@Test
	public void a_filled_form_comes_back_after_gravar_and_abrir() throws Exception
	{
		Frame_IdProm_1 p1 = (Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		edit(CBData.PromCae, "cae", 0, "62010");
		edit(CBData.PromCae, "perc_pos", 0, "100");
		edit(CBData.Socios, "tipo_soc_d", 0, "Pessoa Singular");
		edit(CBData.Socios, "design", 0, "Ana & Filhos");
		edit(CBData.Socios, "perc", 0, "60");
		edit(CBData.Socios, "pais_d", 1, "Espanha");
		edit(CBData.Socios, "perc", 1, "40");
		p1.getJCheckBox_CSim().doClick();
		p1.getJComboBox_CDistrito().setSelectedItem("Lisboa");
		p1.getJComboBox_CConcelho().setSelectedItem("Sintra");
		edit(CBData.Mercados, "pais_d", 0, "Portugal");
		edit(CBData.Mercados, "val_pre", 0, "600");
		edit(CBData.Mercados, "pais_d", 1, "França");
		edit(CBData.Mercados, "val_pre", 1, "400");
		type(((Frame_Mercados)fmeApp.Paginas.getPage("Mercados")).getjTextArea_Txt(), "abc");
		edit(CBData.Atividades, "design", 0, "Nova linha");
		select(CBData.Atividades, 0);
		type(((Frame_Atividades)fmeApp.Paginas.getPage("Atividades")).getjTextArea_Txt(), "Porque sim");
		edit(CBData.FormadoresExt, "design", 0, "Consultor");
		edit(CBData.FormadoresExt, "custo_hora", 0, "20");
		CBTabela f = (CBTabela)CBData.ListaAccoes.Lista_Formadores.elementAt(0);
		edit(f, "categoria_d", 0, "Externo");
		// The external profile combo is populated before the profile is chosen, so Consultor is on
		// offer for the row.
		f.handler.filter_populate(new SteppedComboBox(), 0);
		edit(f, "perfil_d", 0, "Consultor");
		edit(f, "n_horas", 0, "10");
		edit(CBData.Tipologia, "select", 1, "S");
		((Frame_Uploads)fmeApp.Paginas.getPage("Uploads")).jCheckBox_Upload_1.doClick();

		String x = gravar_abrir();

		// Writing the form after it is read back must equal the saved text, so saving is stable
		// over a round trip.
		assertEquals(x, CBData.xml());
		// The CAE code is saved together with its description.
		assertTrue(x.contains("<cae_d>Atividades de programação informática</cae_d>"));
		// The ampersand in the name survives escaping and reading.
		assertEquals("Ana & Filhos", CBData.Socios.getColValue("design", 0));
		assertEquals("Espanha", CBData.Socios.getColValue("pais_d", 1));
		p1 = (Frame_IdProm_1)fmeApp.Paginas.getPage("IdProm_1");
		assertEquals("Sintra", p1.getJComboBox_CConcelho().getSelectedItem());
		assertEquals("Lisboa", p1.getJComboBox_CDistrito().getSelectedItem());
		assertTrue(p1.getJCheckBox_CSim().isSelected());
		assertEquals("França", CBData.Mercados3.getColValue("pais_d", 0));
		// The three typed characters leave 5997 of the 6000 allowed.
		assertEquals("5997/6000", ((Frame_Mercados)fmeApp.Paginas.getPage("Mercados")).jLabel_Count.getText());
		// Text typed while row 0 of Atividades is selected is kept in that row's texto column.
		assertEquals("Porque sim", CBData.Atividades.getColValue("texto", 0));
		f = (CBTabela)CBData.ListaAccoes.Lista_Formadores.elementAt(0);
		assertEquals("Consultor", f.getColValue("perfil_d", 0));
		// The restored action cost, 10 hours at 20, reads 200.
		assertEquals("200", CBData.ListaAccoes.getColValue("r2", 0));
		assertEquals("S", CBData.Tipologia.getColValue("select", 1));
		assertEquals(UIManager.getIcon("OptionPane.informationIcon"),
				((Frame_Uploads)fmeApp.Paginas.getPage("Uploads")).jLabel_Doc_1.getIcon());
	}

	@Test
	public void an_unknown_country_reads_back_empty() throws Exception
	{
		abrir("<fme><Part><Row><design>X</design><pais>ZZ</pais></Row></Part></fme>");
		assertEquals("X", CBData.Part.getColValue("design", 0));
		// A country code missing from the list leaves pais_d empty while the rest of the row
		// loads.
		assertEquals("", CBData.Part.getColValue("pais_d", 0));
	}

	@Test
	public void keyed_rows_are_matched_by_key_and_unknown_typologies_dropped() throws Exception
	{
		edit(CBData.Areas, "area", 0, "10");
		abrir("<fme><Areas><Row><codigo>05</codigo><area>70</area></Row><Row><codigo>99</codigo><area>1</area></Row></Areas>"
			+ "<Tipologia><Row><tipologia>1003</tipologia><select>S</select></Row>"
			+ "<Row><tipologia>9999</tipologia><select>S</select></Row></Tipologia></fme>");
		// Reading replaces the area typed in row 0. Rows are placed by codigo, so 05 lands in row
		// 4 and the unknown 99 is appended as row 6.
		assertEquals("", CBData.Areas.getColValue("area", 0));
		assertEquals("70", CBData.Areas.getColValue("area", 4));
		assertEquals("99", CBData.Areas.getColValue("codigo", 6));
		// Tipologia keeps one row per project type: 1003 is matched to row 2 and 9999 is dropped.
		assertEquals(CTabelas.TipoProj.data_table.size(), CBData.Tipologia.dados.size());
		assertEquals("S", CBData.Tipologia.getColValue("select", 2));
	}
}
