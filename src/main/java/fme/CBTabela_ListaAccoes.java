/*
 * Fixed five-row table on the Cursos page, one row per action, keyed by its number in column 0.
 * The constructor also adds a DadosAccao_i page per action and builds that action's trainees
 * table, trainers table and text record, held in three vectors indexed like the rows. on_update
 * keeps curso and curso_d in step and sums R2. on_xml nests each action's parts inside its Row,
 * which xml_read reads back by position and clear_all empties.
 */
package fme;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The five training actions: the course of each, its trainees and its trainers' costs (R2), kept
 * by the actions' own tables. Each action has a page, DadosAccao_i, with its trainees, trainers and
 * text, saved inside the action's row.
 */
class CBTabela_ListaAccoes extends CBTabela {
	public String getPagina() { return "Cursos"; }

	Frame_Cursos P;
	Vector Lista_Formandos = new Vector();
	Vector Lista_Formadores = new Vector();
	Vector Lista_Texto = new Vector();

	CBTabela_ListaAccoes() {
		tag="ListaAccoes";
		P=(Frame_Cursos)fmeApp.Paginas.getPage("Cursos");
		if (P==null) return;
		started=true;
		// Every row is saved, even an empty one, so each action's parts are written inside its
		// Row.
		force_xml=true;
		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("n_ordem","Ação",true,false,true,null);
		cols[1] = new CHTabColModel("curso","Curso (id)",true,true,false,null);
		cols[2] = new CHTabColModel("curso_d","Curso",false,true,true,null);
		cols[3] = new CHTabColModel("n_formandos","Nº<br>Formandos",true,false,true,null);
		cols[4] = new CHTabColModel("r2_i","R2<br>Internos",true,false,true,null);
		cols[5] = new CHTabColModel("r2_e","R2<br>Externos",true,false,true,null);
		cols[6] = new CHTabColModel("r2","R2",true,false,true,null);
		init_dados(5);
		init_handler(new CHTabQuadro(),P.getJTable_ListaAccoes());
		handler.width=P.getJScrollPane_ListaAccoes().getWidth()-2;
		handler.set_col_text(0,0.06,"C");
		handler.set_col_comboS(2,0.5,null,CTabelas.Cursos,1,0);
		handler.set_col_text(3,0.11,"R");
		handler.set_col_text(4,0.11,"R");
		handler.set_col_text(5,0.11,"R");
		handler.set_col_text(6,0.11,"R");
		((CHTabQuadro)handler).start_rows();
		keyCol=0;
		// i runs 1 to 5, giving keys "1" to "5" and pages DadosAccao_1 to DadosAccao_5, while the
		// parts sit at index i-1.
		for (int i=1; i<=dados.size(); i++) {
			((String[])dados.elementAt(i-1))[0]=Integer.toString(i);
			Frame_DadosAccao p=new Frame_DadosAccao();
			fmeApp.Paginas.add("DadosAccao_"+i,"Ação "+i,p);
			Lista_Formandos.add(new CBTabela_AccaoFormandos(p,i));
			Lista_Formadores.add(new CBTabela_AccaoFormadores(p,i));
			Lista_Texto.add(new CBRegisto_AccaoTexto(p,i));
		}
	}

	void on_update(String colname,int nRow,String v) {
		if (colname.equals("curso_d")) {
			String curso="";
			// The designation and the course id are each mapped to the other through
			// CTabelas.Cursos, and an empty value blanks the other column. setColValue does not
			// call on_update, so the two branches never trigger each other.
			if (v.length()>0) curso=CTabelas.Cursos.lookup(1,v,0);
			setColValue("curso",nRow,curso);
		}
		if (colname.equals("curso")) {
			String curso_d="";
			if (v.length()>0) curso_d=CTabelas.Cursos.lookup(0,v,1);
			setColValue("curso_d",nRow,curso_d);
		}
		if (colname.matches("r2_i|r2_e")) {
			double r2=_lib.to_double(getColValue("r2_i",nRow))+_lib.to_double(getColValue("r2_e",nRow));
			// For example, r2_i 100 and r2_e 50 give r2 150. A sum of 0 leaves r2 as "".
			setColValue("r2",nRow,r2==0 ? "" : _lib.to_string(r2));
		}
		handler.j.repaint();
	}

	/** The action's trainees, trainers and text follow its last column. */
	String on_xml(String tag,int row,String v) {
		// The parts are written once per row, after the r2 cell, so they sit inside that row's Row
		// element.
		if (!tag.equals("r2")) return "";
		return ((CBTabela)Lista_Formandos.elementAt(row)).xml()+((CBTabela)Lista_Formadores.elementAt(row)).xml()
			+((CBRegisto)Lista_Texto.elementAt(row)).xml();
	}

	void clear_all() {
		// The parts are not in Seccoes, so they are emptied here along with the rows.
		super.clear_all();
		for (int i=0; i<dados.size(); i++) {
			((CBTabela)Lista_Formandos.elementAt(i)).clear_all();
			((CBTabela)Lista_Formadores.elementAt(i)).clear_all();
			((CBRegisto)Lista_Texto.elementAt(i)).Clear();
		}
	}

	void xml_read(Element e) {
		// The first pass fills cells by key. The second counts Row elements by position, so the
		// i-th Row's parts go to the i-th action.
		super.xml_read(e);
		int i=0;
		for (Node r=e.getFirstChild(); r!=null; r=r.getNextSibling()) {
			if (!r.getNodeName().equals("Row")) continue;
			for (Node c=r.getFirstChild(); c!=null; c=c.getNextSibling()) {
				if (c.getNodeName().equals("AccaoFormandos")) ((CBTabela)Lista_Formandos.elementAt(i)).xml_read((Element)c);
				if (c.getNodeName().equals("AccaoFormadores")) ((CBTabela)Lista_Formadores.elementAt(i)).xml_read((Element)c);
				if (c.getNodeName().equals("AccaoTexto")) ((CBRegisto)Lista_Texto.elementAt(i)).xml_read((Element)c);
			}
			i++;
		}
	}
}
