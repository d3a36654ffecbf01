/*
 * Keeps the table of innovation activities, in which each row's number is the key that other
 * tables use to refer to it. Edits to an id column or its description column are mirrored into the
 * paired column, and changes to typology or designation are copied into the investment table's
 * matching rows. Tables registered through addClient are renumbered together with this table, have
 * their combo boxes refilled, and can block deletion of an activity they use. The selected row
 * drives the detail text area and panel, tracked through detalhe. validar checks each row's
 * required cells, text length and typology selection.
 */
package fme;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/////////////////////////////////////////////////////////////////////////////////////////
// 	Tabela de Atividades
/////////////////////////////////////////////////////////////////////////////////////////

class CBTabela_Atividades extends CBTabela
{
	Frame_Atividades P;

    public String getPagina()
    { return "Atividades"; }
    
	/**
	 * Entry for one registered client table: tag is the client's column holding an activity
	 * number, cbo is refilled after renumbering, and msg ends the deletion error; a null msg means
	 * that client never blocks a deletion.
	 */
	class TagBoxMsg
	{
		private final String tag,msg;
		private final JComboBox cbo;
		
		TagBoxMsg(String tag,JComboBox cbo,String msg)
		{ this.tag=tag; this.cbo=cbo; this.msg=msg; }
	}	
	/**
	 * Keyed by table, so registering the same table again replaces its earlier entry.
	 */
	Map<CBTabela,TagBoxMsg> client=new HashMap<CBTabela,TagBoxMsg>();

	/**
	 * Row whose text is shown in the detail area, or -1 when none; on_row only reloads the detail
	 * when the selection differs from it.
	 */
	int detalhe=-1;
	/**
	 * Maximum length of the justification text, enforced only in validar.
	 */
	int limite=9000;
	
	CBTabela_Atividades()
	{
		P=(Frame_Atividades)fmeApp.Paginas.getPage("Atividades");
		if (P==null) return;
		initialize();
	}
	
	void initialize()
	{
		// lista de colunas
		tag="Atividades";
		// Column order matters: the validation mask in validar addresses columns by these indices.
		cols =new CHTabColModel[10];
		cols[0]=new CHTabColModel("atividade",	"Nº",true,false,true,null);
		cols[1]=new CHTabColModel("tipologia",	"Tipologia da Operação (id)",true,true,false,null);
		cols[2]=new CHTabColModel("tipologia_d","Tipologia da Operação",false,true,true,null);
		cols[3]=new CHTabColModel("design",		"Designação",true,true,true,null);
		cols[4]=new CHTabColModel("inovacao",	"Tipo de Atividade de Inovação (id)",true,true,false,null);
		cols[5]=new CHTabColModel("inovacao_d",	"Tipo de<br>Atividade<br>de Inovação",false,true,true,null);
		cols[6]=new CHTabColModel("grau_nov",	"Grau de novidade e difusão (id)",true,true,false,null);
		cols[7]=new CHTabColModel("grau_nov_d",	"Grau de novidade e difusão",false,true,false,null);
		cols[8]=new CHTabColModel("texto",		"Justificação",true,true,false,null);
		cols[9]=new CHTabColModel("n_acoes",	"Nº de ações de prospeção/promoção",true,true,false,null);

		// Seems to set up the row data; the 6 is passed as is.
		init_dados(6);
		
		init_handler(P.getJTable_Atividades());
		P.getJTable_Atividades().addKeyListener(new TableKeyListener(this));

		handler.width=P.getJScrollPane_Atividades().getWidth();
		handler.set_col_text(0,0.04,"C");
		handler.set_col_comboS(2,0.35,null,CTabelas.TipoProj,1,450);
		handler.set_col_text(3,0.48,null);
		handler.set_col_comboS(5,0.10,null,CTabelas.TipoInovacao,1,0);
		
		set_detalhe();
		
		started=true;
	}

	/**
	 * Keeps each id column and its description column paired: a description is turned into an id
	 * with lookup(1,v,0), an id into a description with lookup(0,v,1), and an empty value clears
	 * the partner with no lookup.
	 */
	void on_update(String colname,int nRow,String v)
	{
		// While XML is being read or the page cleared, rows are numbered with numerar and
		// after_update is skipped at the end, so clients are not renumbered during a load.
		if (CBData.reading_xml || CBData.clear_pg) numerar(0);

		if (colname.equals("tipologia_d"))
		{
			String tipologia="";
			if (v.length()>0) tipologia=CTabelas.TipoProj.lookup(1,v,0);
			setColValue("tipologia",nRow,tipologia);
		}
		if (colname.equals("tipologia"))
		{
			String tipologia_d="";
			if (v.length()>0) tipologia_d=CTabelas.TipoProj.lookup(0,v,1);
			setColValue("tipologia_d",nRow,tipologia_d);
		}

		// Copies the new designation or typology into every QInv row with this row's number, then
		// calls QInv.on_update so QInv's own dependent columns follow; a row with no number is
		// skipped.
		if (colname.equals("tipologia_d") || colname.equals("design"))
		{
			String atividade=getColValue("atividade",nRow);
			if (atividade.length()>0)
			for (int i=0;i<CBData.QInv.dados.size();i++)
			{
				String accao_qi=CBData.QInv.getColValue("atividade",i);
				if (accao_qi.equals(atividade))
				{
					if (colname.equals("design"	  )) CBData.QInv.setColValue("atividade_d",i,v);
					if (colname.equals("tipologia_d"))
					{
						String tipologia="";
						if (v.length()>0) tipologia=CTabelas.TipoProj.lookup(1,v,0);
						CBData.QInv.setColValue("tipologia",i,tipologia);
						CBData.QInv.on_update("tipologia",i,tipologia);
					}
				}
			}
		}
		
		if (colname.equals("inovacao_d"))
		{
			String inovacao="";
			if (v.length()>0) inovacao=CTabelas.TipoInovacao.lookup(1,v,0);
			setColValue("inovacao",nRow,inovacao);
		}
		if (colname.equals("inovacao"))
		{
			String inovacao_d="";
			if (v.length()>0) inovacao_d=CTabelas.TipoInovacao.lookup(0,v,1);
			setColValue("inovacao_d",nRow,inovacao_d);
		}

		if (colname.equals("grau_nov_d"))
		{
			String grau_nov="";
			if (v.length()>0) grau_nov=CTabelas.GrauNovidade.lookup(1,v,0);
			setColValue("grau_nov",nRow,grau_nov);
		}
		
		if (colname.equals("grau_nov"))
		{
			String grau_nov_d="";
			if (v.length()>0) grau_nov_d=CTabelas.GrauNovidade.lookup(0,v,1);
			setColValue("grau_nov_d",nRow,grau_nov_d);
		}
		
		if (!CBData.reading_xml && !CBData.clear_pg) after_update();
	}

	public void set_detalhe()
	{
		int nRow=P.getJTable_Atividades().getSelectedRow();
		if (nRow>=0 && nRow<P.getJTable_Atividades().getRowCount())
		{
			P.setDescricao(getColValue("design",nRow));
			// o painel de detalhe só aparece para as tipologias 1003 e 1004
			String tipologia=getColValue("tipologia",nRow);           
			// matches needs the whole value to equal 1003 or 1004, so a value such as 10030 hides
			// the panel.
			P.getJPanel_Detalhe().setVisible( tipologia.matches("1003|1004") );
		}
		else
		{
			P.setDescricao("");
			P.getJPanel_Detalhe().setVisible(false);
		}
	}
	
	/**
	 * Renumbers rows and rewrites client references. Example: rows numbered 1, 2, 3, with row 2
	 * empty and unreferenced, give row 2 a blank number, and row 3 becomes 2 with alt mapping "3"
	 * to "2", so every client cell holding "3" is set to "2".
	 */
	public void after_update()
	{
		set_detalhe();
		
		// renumerar e reposicionar
		Map<String,String> alt=new HashMap<String,String>();
		// First pass gathers every non-empty number used by a client, so rows still referenced
		// keep a number even when empty.
		for (Map.Entry<CBTabela,TagBoxMsg> map : client.entrySet())
		{
			CBTabela     tab=map.getKey();
			final String tag=map.getValue().tag;

			for (int i=0;i<tab.dados.size();i++)
			{
				String v=tab.getColValue(tag,i);
				if (!v.equals(""))
				if (!alt.containsKey(v)) alt.put(v,"");
			}
		}

		for (int i=0,j=1;i<dados.size();i++)
		{
			String v=getColValue("atividade",i);
			if (alt.containsKey(v) || !isRowEmpty(i))
			{
				String w=Integer.toString(j++);
				setColValue("atividade",i,w);
				if (!v.equals("")) alt.put(v,w);
			}
			else setColValue("atividade",i,"");
		}
		
		// Refreshes the activity list before the client combos are repopulated from it, so the
		// combos show the new numbers.
		CTabelas.Atividades.refresh();
		for (Map.Entry<CBTabela,TagBoxMsg> map : client.entrySet())
		{
			CBTabela     tab=map.getKey();
			final String tag=map.getValue().tag;

			for (int i=0;i<tab.dados.size();i++)
			{
				String v=tab.getColValue(tag,i);
				if (!v.equals(""))
				{
					String w="";
					// A client number matching no row stays mapped to "", so that client cell is
					// cleared.
					if (alt.containsKey(v)) w=alt.get(v);
					if (!v.equals(w))
					{
						tab.setColValue(tag,i,w);
						// Lets the client table react to its changed reference.
						tab.on_update(tag,i,w);
					}
				}
			}
			CTabelas.Atividades._populateComboBox(map.getValue().cbo,0);
		}
		handler.j.repaint();
	}
	
	void on_current_row()
	{ on_row(P.getJTable_Atividades().getSelectedRow()); }

	void on_row(int nRow)
	{
		if (nRow!=detalhe) altera_detalhe(nRow);
		// Called on every row event, even when the selected row is unchanged.
		CBData.DadosAtividade.on_update2();
	}

	/**
	 * Loads the selected row's text into the text area, or clears it for an out-of-range row, then
	 * runs the full after_update renumbering.
	 */
	void altera_detalhe(int nRow)
	{		
		if (nRow>=0 && nRow<P.getJTable_Atividades().getRowCount())
		P.getjTextArea_Txt().setText(getColValue("texto",nRow));
		else
		P.getjTextArea_Txt().setText("");
		
		detalhe=nRow;
		after_update();
	}
	
		
	public void addClient(CBTabela tab,String tag,JComboBox cbo,String msg)
	{ client.put(tab,new TagBoxMsg(tag,cbo,msg)); }
	
	public void removeClient(CBTabela tab)
	{ client.remove(tab); }
	
	/**
	 * The detail is detached before the base insert and reloaded for the selected row only when
	 * the insert succeeds.
	 */
	public boolean on_ins_row()
	{
		altera_detalhe(-1);
		if (super.on_ins_row())
		{ on_current_row(); return true; }
		else
		return false;
	}

	public boolean on_add_row()
	{
		altera_detalhe(-1);
		if (super.on_add_row())
		{ on_current_row(); return true; }
		else
		return false;
	}

	/**
	 * Refuses the delete when any client with a message holds the selected row's number; an empty
	 * number never matches, so unnumbered rows can always be deleted.
	 */
	public boolean on_del_row()
	{
		String w=getColValue("atividade",handler.j.getSelectedRow());
		for (Map.Entry<CBTabela,TagBoxMsg> map : client.entrySet())
		{
			if (map.getValue().msg!=null)
			{
				CBTabela     tab=map.getKey();
				final String tag=map.getValue().tag;

				for (int i=0;i<tab.dados.size();i++)
				{
					String v=tab.getColValue(tag,i);
					if (!v.equals("") && v.equals(w))
					{
						// msg goes straight after the fixed text and before the closing period.
						JOptionPane.showMessageDialog(null,"Esta atividade está a ser utlizada"+map.getValue().msg+".","Apagar Linha",JOptionPane.ERROR_MESSAGE,null);
						return false;
					}
				}		
			}
		}

		altera_detalhe(-1);
		if (super.on_del_row())
		{ on_current_row(); return true; }
		else
		return false;
	}
	
	/**
	 * For each id tag, adds its description as a separate XML element; any other tag adds nothing.
	 */
	String on_xml(String tag,int row,String v)
	{
		String s="";
		if (tag.equals("tipologia"))
		s+=_lib.xml_encode("tipologia_d",getColValue("tipologia_d",row));
		if (tag.equals("inovacao"))
		s+=_lib.xml_encode("inovacao_d",getColValue("inovacao_d",row));
		if (tag.equals("grau_nov"))
		s+=_lib.xml_encode("grau_nov_d",getColValue("grau_nov_d",row));
		return s;
	}

	CHValid_Grp validar(CHValid_Grp err_list)
	{
		String titulo="Descrição das Atividades de Inovação";	
		if (err_list==null)
		err_list=new CHValid_Grp(this,titulo);
		if (!started) return err_list;
		
		if (isEmpty())
		err_list.add_msg(new CHValid_Msg("atividades","Lista vazia"));
		
		for (int i=0;i<dados.size();i++)
		{
			// One character per column, where R marks a required cell: number, typology,
			// designation, innovation type and justification; typologies 1003 and 1004 also
			// require the number of actions.
			StringBuffer mask=new StringBuffer("R-RR-R--R-");
			
			String tip=getColValue("tipologia",i);
			if (tip.matches("1003|1004"))
			mask.setCharAt(getColIndex("n_acoes"),'R');
						
			TabError[] e=isIncompletAll(i,mask.toString());			
			for (int ii=0;e!=null && ii<e.length;ii++)
			err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
			
			if (getColValue("texto",i).length()>limite)
			err_list.add_msg(new CHValid_Msg("texto","Linha "+(i+1)+": Texto demasiado extenso. Por favor, abrevie até "+limite+" caracteres."));

			// a tipologia tem de estar selecionada na página de Dados do Projeto
			boolean tip_selected=false;
			// An empty typology counts as selected here, since the mask already reports it;
			// otherwise only the first Tipologia row with the same id is checked, and a missing id
			// counts as not selected.
			if (!tip.equals(""))
			{
				for (int ii=0;ii<CBData.Tipologia.dados.size();ii++)
				{
					if (tip.equals(CBData.Tipologia.getColValue("tipologia",ii)))
					{
						if (CBData.Tipologia.getColValue("select",ii).equals("S"))
						tip_selected=true;
						break;
					}
				}
			} else tip_selected=true;

			if (!tip_selected)
			err_list.add_msg(new CHValid_Msg("tipologia","Linha "+(i+1)+": Tipologia de Operação não selecionada na página de Dados do Projeto"));
		}

		return err_list;
	}
}

/////////////////////////////////////////////////////////////////////////////////////////
