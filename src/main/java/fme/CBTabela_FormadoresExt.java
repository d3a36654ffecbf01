/*
 * Backs the external trainers/profiles grid on the Formandos page. It defines ten columns and lays
 * them out in the page's table. It keeps each id column paired with its description through lookup
 * tables. It also pushes cost-per-hour and designation edits into each action's trainer table.
 * Setup runs only when the Formandos page exists; otherwise the constructor leaves columns and
 * handler unset.
 */
package fme;

class CBTabela_FormadoresExt extends CBTabela {

    public String getPagina() {
        return("Formandos");
    }

    Frame_Formandos P;
    int limite=9000;
    CBTabela_FormadoresExt() {
      // The page must be registered before this table is built; with no page the constructor
      // returns early and initialize never runs.
      P=(Frame_Formandos)fmeApp.Paginas.getPage("Formandos");
      if (P==null) return;
      initialize();
    }

    void initialize() {
       tag="FormadoresExt";
       // Column order fixes the indexes used by the handler calls below and by the validation
       // mask, so moving or adding a column means updating both.
       this.cols=new CHTabColModel[10];
       cols[0] =new CHTabColModel("n_ordem",    "Nº"                 , true , false, true , null); 
       cols[1] =new CHTabColModel("design",    "Designação"          , true , true , true , null); 
       cols[2] =new CHTabColModel("origem",     "Origem (id)"        , true , true , false , null); 
       cols[3] =new CHTabColModel("origem_d",   "Origem"             , false , true , true , null); 
       cols[4] =new CHTabColModel("custo_hora", "Custo/hora"         , true , true , true , CFLib.VLD_VALOR); 
       cols[5] =new CHTabColModel("nif",        "NIF"                , true , true , true , CFLib.VLD_NIF); 
       cols[6] =new CHTabColModel("entidade",   "Entidade"           , true , true , true , null); 
       cols[7] =new CHTabColModel("entid_certif",   "Entidade<br>Certificadora (id)"   , true , true , false , null); 
       cols[8] =new CHTabColModel("entid_certif_d",   "Entidade<br>Certificadora"     , false , true , true , null); 
       cols[9] =new CHTabColModel("data_certif",   "Data de<br>Certificação" , true , true , true , CFLib.VLD_DATA); 
            init_dados(5);
       init_handler(P.getJTable_FormadoresExt());
       P.getJTable_FormadoresExt().addKeyListener(new TableKeyListener(this));
       handler.width=P.getJScrollPane_FormadoresExt().getWidth();
       handler.set_col_text(0, .065, "C");
       handler.set_col_text(1, .35, null);
       // Column 3 is shown as a combo over CTabelas.OrigemFormadores; column 2, the id, gets no
       // layout call and is filled by on_update from the chosen description.
       handler.set_col_comboS(3,0.145,null, CTabelas.OrigemFormadores,1,0);
       handler.set_col_text(4, .12, "R");
       handler.set_col_text(5, .10, "C");
       handler.set_col_text(6, .20, null);
       handler.set_col_comboS(8,.20, null,CTabelas.EntidadeCertif,1,320);
       handler.set_col_text(9, .09, "C");
       started=true;
    }

    /**
     * Every edit first calls numerar(0); then each id/description column updates its partner by
     * looking the new value up in the other column of the same lookup table, clearing the partner
     * when the value is empty.
     */
    void on_update(String colname, int nRow,String v) {
        numerar(0);
        if (colname.equals("origem_d")) {
            String origem="";
            if (v.length()>0) {
                origem= CTabelas.OrigemFormadores.lookup(1,v, 0);
             }
             setColValue("origem", nRow, origem);
        }          
       if (colname.equals("origem")) {
            String origem_d="";
            if (v.length()>0) {
                origem_d= CTabelas.OrigemFormadores.lookup(0,v, 1);
             }
             setColValue("origem_d", nRow, origem_d);
        }
        if (colname.equals("entid_certif_d")) {
            String entid_certif="";
            if (v.length()>0) {
                entid_certif= CTabelas.EntidadeCertif.lookup(1,v, 0);
             }
             setColValue("entid_certif", nRow, entid_certif);
        }          
       if (colname.equals("entid_certif")) {
            String entid_certif_d="";
            if (v.length()>0) {
                entid_certif_d= CTabelas.EntidadeCertif.lookup(0,v, 1);
             }
             setColValue("entid_certif_d", nRow, entid_certif_d);
        }
        // alterar os custos/hora dos formadores no plano de curso,
        // caso sejam alterados aqui!
        if (colname.matches("design|custo_hora")) {
           // Each action's trainer table is taken from Lista_Formadores at the same index as the
           // action. Rows with categoria E and perfil "E." plus this row's n_ordem (e.g. "E.3" for
           // n_ordem 3) get this custo_hora, and their own on_update is run on it.
           String custo_hora=getColValue("custo_hora",nRow);
           CBTabela_AccaoFormadores tab_formadores;
           for (int i=0; i<CBData.ListaAccoes.dados.size(); i++) {
                tab_formadores=(CBTabela_AccaoFormadores)CBData.ListaAccoes.Lista_Formadores.elementAt(i);
                for (int j=0; j<tab_formadores.dados.size(); j++) {
                     if (tab_formadores.getColValue("categoria",j).equals("E") &&
                        tab_formadores.getColValue("perfil",j).equals("E."+getColValue("n_ordem", nRow))
                           ) {
                        tab_formadores.setColValue("custo_hora",j,custo_hora);
                        tab_formadores.on_update("custo_hora",j,custo_hora);
                     }
                }
           }
           CTabelas.Formadores.refresh();
        }
    }

    /**
     * Called while writing XML: after the origem id, an origem_d element carrying the description
     * is added; any other tag adds nothing.
     */
    String on_xml(String tag,int row, String v){
       String s="";
       if (tag.equals("origem")) {
         s+=_lib.xml_encode("origem_d", getColValue("origem_d", row));
       }
       return(s);
    }
    // valida os dados desta tabela
    CHValid_Grp validar(CHValid_Grp err_list) {
     String titulo="Lista de Formadores Externos/Perfis";
     if (err_list==null)
      err_list=new CHValid_Grp(this,titulo);
     if (started==false) return(err_list);
     for (int i=0;i<dados.size(); i++) {
        // One mask character per column, 'R' marking a required cell: design, origem_d and
        // custo_hora are required on every row.
        StringBuffer mask=new StringBuffer("-R-RR------");
        // A filled NIF also makes entidade, entid_certif_d and data_certif required for that row.
        if (!getColValue("nif",i).equals(""))  {
            mask.setCharAt(getColIndex("entidade"),'R');
            mask.setCharAt(getColIndex("entid_certif_d"),'R');
            mask.setCharAt(getColIndex("data_certif"),'R');
        }
        TabError [] e=isIncompletAll(i, mask.toString());
        // Each incomplete cell found by isIncompletAll becomes one incomplet message; a null
        // result adds none.
        for (int ii=0;(e!= null) && ii < e.length;ii++ ) {
           err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
        }
    }
    return(err_list);
   }

}
