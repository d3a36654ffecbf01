/*
 * Builds the beneficiary identification page in three bands on a null-layout panel. The first band
 * has text fields for tax number, activity start date and legal form. The second has tables of
 * economic activities and establishments. The third is a contact block: a Sim/Não question,
 * address fields, district and municipality combo boxes, and phone, fax, e-mail and web fields.
 * Each widget except the Clear box has a getter. The contact record field is left null by the
 * constructor, and this class neither fills the combo boxes nor checks any input.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Page IdProm_1: the beneficiary's identification, its economic activities, its establishments
 * and the contacts for the project.
 */
class Frame_IdProm_1 extends JPanel
{
	JTextField	jTextField_Nif;
	JTextField	jTextField_DtInicioAct;
	JTextField	jTextField_NatJur;
	JTable		jTable_CAE				= new JTable();
	JScrollPane	jScrollPane_CAE;
	JTable		jTable_PromLocal		= new JTable();
	JScrollPane	jScrollPane_PromLocal;
	JCheckBox	jCheckBox_CSim;
	JCheckBox	jCheckBox_CNao;
	JCheckBox	jCheckBox_CContactoClear	= new JCheckBox();
	JTextField	jTextField_CMorada;
	JTextField	jTextField_CLocalidade;
	JTextField	jTextField_CCodPostal;
	JTextField	jTextField_CCodPostalLocal;
	JComboBox	jComboBox_CDistrito		= new JComboBox();
	JComboBox	jComboBox_CConcelho		= new JComboBox();
	JTextField	jTextField_CTelefone;
	JTextField	jTextField_CTelefax;
	JTextField	jTextField_CEmail;
	JTextField	jTextField_CUrl;

	CBRegisto_Contacto	cbd_contacto;

	Frame_IdProm_1()
	{
		// The 640 height covers the last row, the web page field at y 600.
		setLayout(null);
		setPreferredSize(new Dimension(800, 640));
		CPaginas.titulo(this, "Identificação do Beneficiário", 10, 10, 600);
		jTextField_Nif = CPaginas.field(this, "NIF", 10, 40, 300, 100);
		// The caption is the only place the date format appears; this class does not parse or
		// check what is typed.
		jTextField_DtInicioAct = CPaginas.field(this, "Data de início de atividade (aaaa-mm-dd)", 10, 65, 300, 100);
		jTextField_NatJur = CPaginas.field(this, "Natureza jurídica", 10, 90, 300, 300);

		CPaginas.label(this, "Atividade(s) Económica(s) do Beneficiário", 10, 120, 500, 20);
		// The activities table runs from y 145 to 245, 10 pixels above the Estabelecimentos label
		// at 255.
		jScrollPane_CAE = CPaginas.scroll(this, jTable_CAE, 10, 145, 760, 100);
		CPaginas.label(this, "Estabelecimentos", 10, 255, 500, 20);
		jScrollPane_PromLocal = CPaginas.scroll(this, jTable_PromLocal, 10, 280, 760, 110);

		CPaginas.label(this, "Contactos do Beneficiário para efeitos do projeto", 10, 400, 500, 20);
		CPaginas.label(this, "Dados de contacto diferentes dos da Sede Social?", 10, 425, 380, 20);
		// Sim and Não are separate check boxes, and nothing in this constructor makes them
		// exclusive, so on their own both can be ticked.
		jCheckBox_CSim = CPaginas.check(this, "Sim", 400, 425, 60);
		jCheckBox_CNao = CPaginas.check(this, "Não", 470, 425, 60);
		jTextField_CMorada = CPaginas.field(this, "Morada", 10, 450, 120, 640);
		jTextField_CLocalidade = CPaginas.field(this, "Localidade", 10, 475, 120, 300);
		jTextField_CCodPostal = CPaginas.field(this, "Código Postal", 10, 500, 120, 80);
		// The empty caption and x of 215 put this field on the Código Postal row at y 500, to the
		// right of that field.
		jTextField_CCodPostalLocal = CPaginas.field(this, "", 215, 500, 0, 250);
		CPaginas.label(this, "Distrito", 10, 525, 120, 20);
		// The combo boxes are placed with setBounds and add instead of through CPaginas. They are
		// created with no items, so the choices must be loaded elsewhere before a pick is
		// possible.
		jComboBox_CDistrito.setBounds(130, 525, 200, 20);
		add(jComboBox_CDistrito);
		CPaginas.label(this, "Concelho", 350, 525, 80, 20);
		// The Concelho label at x 350 lines up with Telefax on the row below, forming a second
		// column. The box itself runs from 430 to 630.
		jComboBox_CConcelho.setBounds(430, 525, 200, 20);
		add(jComboBox_CConcelho);
		jTextField_CTelefone = CPaginas.field(this, "Telefone(s)", 10, 550, 120, 150);
		jTextField_CTelefax = CPaginas.field(this, "Telefax", 350, 550, 80, 150);
		jTextField_CEmail = CPaginas.field(this, "E-mail", 10, 575, 120, 300);
		jTextField_CUrl = CPaginas.field(this, "Página web", 10, 600, 120, 300);
	}

	JTextField	getJTextField_Nif()				{ return jTextField_Nif; }
	JTextField	getJTextField_DtInicioAct()		{ return jTextField_DtInicioAct; }
	JTextField	getJTextField_NatJur()			{ return jTextField_NatJur; }
	JTable		getJTable_CAE()					{ return jTable_CAE; }
	JScrollPane	getJScrollPane_CAE()			{ return jScrollPane_CAE; }
	JTable		getJTable_PromLocal()			{ return jTable_PromLocal; }
	JScrollPane	getJScrollPane_PromLocal()		{ return jScrollPane_PromLocal; }
	JCheckBox	getJCheckBox_CSim()				{ return jCheckBox_CSim; }
	JCheckBox	getJCheckBox_CNao()				{ return jCheckBox_CNao; }
	JTextField	getJTextField_CMorada()			{ return jTextField_CMorada; }
	JTextField	getJTextField_CLocalidade()		{ return jTextField_CLocalidade; }
	JTextField	getJTextField_CCodPostal()		{ return jTextField_CCodPostal; }
	JTextField	getJTextField_CCodPostalLocal()	{ return jTextField_CCodPostalLocal; }
	JComboBox	getJComboBox_CDistrito()		{ return jComboBox_CDistrito; }
	JComboBox	getJComboBox_CConcelho()		{ return jComboBox_CConcelho; }
	JTextField	getJTextField_CTelefone()		{ return jTextField_CTelefone; }
	JTextField	getJTextField_CTelefax()		{ return jTextField_CTelefax; }
	JTextField	getJTextField_CEmail()			{ return jTextField_CEmail; }
	JTextField	getJTextField_CUrl()			{ return jTextField_CUrl; }
}
