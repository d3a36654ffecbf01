/*
 * Builds the documents page. Each of three documents gets a name label, Applicable and Uploaded
 * check boxes, and two file-name fields; below them come a clear button and an observations area.
 * update_icon marks a document's label with a warning icon when the document applies but is not
 * uploaded, an information icon once it is uploaded, and no icon otherwise.
 */
package fme;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Page Uploads: for each document whether it applies, whether it is uploaded and its files, with
 * an icon for a missing or a done document; and the observations.
 */
class Frame_Uploads extends JPanel
{
	JLabel		jLabel_Doc_1;
	JCheckBox	jCheckBox_Aplicavel_1;
	JCheckBox	jCheckBox_Aplicavel_1_Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Upload_1;
	JCheckBox	jCheckBox_Upload_1_Clear	= new JCheckBox();
	JTextField	jTextField_FileUpld_1;
	JTextField	jTextField_FileSrvUpld_1;
	JLabel		jLabel_Doc_2;
	JCheckBox	jCheckBox_Aplicavel_2;
	JCheckBox	jCheckBox_Aplicavel_2_Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Upload_2;
	JCheckBox	jCheckBox_Upload_2_Clear	= new JCheckBox();
	JTextField	jTextField_FileUpld_2;
	JTextField	jTextField_FileSrvUpld_2;
	JLabel		jLabel_Doc_3;
	JCheckBox	jCheckBox_Aplicavel_3;
	JCheckBox	jCheckBox_Aplicavel_3_Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Upload_3;
	JCheckBox	jCheckBox_Upload_3_Clear	= new JCheckBox();
	JTextField	jTextField_FileUpld_3;
	JTextField	jTextField_FileSrvUpld_3;
	JTextArea	jTextArea_Obs;

	Frame_Uploads()
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 500));
		CPaginas.titulo(this, "Documentos", 10, 10, 600);

		jLabel_Doc_1 = CPaginas.label(this, "Documento 1", 10, 40, 150, 24);
		jCheckBox_Aplicavel_1 = CPaginas.check(this, "Aplicável", 170, 42, 100);
		jCheckBox_Upload_1 = CPaginas.check(this, "Carregado", 280, 42, 110);
		jTextField_FileUpld_1 = CPaginas.field(this, "Ficheiro", 30, 67, 60, 330);
		jTextField_FileSrvUpld_1 = CPaginas.field(this, "No servidor", 430, 67, 90, 250);

		jLabel_Doc_2 = CPaginas.label(this, "Documento 2", 10, 100, 150, 24);
		jCheckBox_Aplicavel_2 = CPaginas.check(this, "Aplicável", 170, 102, 100);
		jCheckBox_Upload_2 = CPaginas.check(this, "Carregado", 280, 102, 110);
		jTextField_FileUpld_2 = CPaginas.field(this, "Ficheiro", 30, 127, 60, 330);
		jTextField_FileSrvUpld_2 = CPaginas.field(this, "No servidor", 430, 127, 90, 250);

		jLabel_Doc_3 = CPaginas.label(this, "Documento 3", 10, 160, 150, 24);
		jCheckBox_Aplicavel_3 = CPaginas.check(this, "Aplicável", 170, 162, 100);
		jCheckBox_Upload_3 = CPaginas.check(this, "Carregado", 280, 162, 110);
		jTextField_FileUpld_3 = CPaginas.field(this, "Ficheiro", 30, 187, 60, 330);
		jTextField_FileSrvUpld_3 = CPaginas.field(this, "No servidor", 430, 187, 90, 250);

		// The button has fixed bounds like the rest of the page, and its action hands the clearing
		// to the Uploads section in CBData.
		JButton b = new JButton("Limpar");
		b.setBounds(10, 220, 100, 24);
		b.addActionListener(e -> CBData.Uploads.limpar_registo());
		add(b);

		// The observations area starts at y = 280, below the button's row (220 to 244).
		CPaginas.label(this, "Observações", 10, 255, 400, 20);
		jTextArea_Obs = CPaginas.area(this, 10, 280, 760, 200);
	}

	JTextArea	getJTextArea_Obs()	{ return jTextArea_Obs; }

	//---

	void update_icon(String tag, String aplicavel, String upload)
	{
		// Only the tags upload_01, upload_02 and upload_03 select a label; any other tag returns
		// without changing anything.
		JLabel l = tag.equals("upload_01") ? jLabel_Doc_1 : tag.equals("upload_02") ? jLabel_Doc_2
				: tag.equals("upload_03") ? jLabel_Doc_3 : null;
		if (l == null) return;
		Icon i = null;
		// The upload flag wins: ("S","S") gives the information icon, aplicavel "S" with upload
		// "N" gives the warning icon, and "N","N" leaves i null. A null icon removes whatever icon
		// an earlier call set. Both flags must be non-null, because equals is called on them.
		if (upload.equals("S")) i = UIManager.getIcon("OptionPane.informationIcon");
		else if (aplicavel.equals("S")) i = UIManager.getIcon("OptionPane.warningIcon");
		l.setIcon(i);
	}
}
