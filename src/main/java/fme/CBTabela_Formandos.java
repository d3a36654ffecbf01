/*
 * Backs the trainees/profiles grid on the Formandos page, computing each row's cost per hour from
 * rbm, n_prest and n_horas as rows are edited. It uses the same columns and formula as the
 * internal trainers table, but the result is copied nowhere else.
 */
package fme;

class CBTabela_Formandos extends CBTabela {

    public String getPagina() {
        return("Formandos");
    }

    Frame_Formandos P;
    int limite=9000;
    /**
     * Without a registered Formandos page, initialize is skipped and the table is left without
     * columns or handler.
     */
    CBTabela_Formandos() {
      P=(Frame_Formandos)fmeApp.Paginas.getPage("Formandos");
      if (P==null) return;
      initialize();
    }

    void initialize() {
       tag="Formandos";
       this.cols=new CHTabColModel[6];
       cols[0] =new CHTabColModel("n_ordem",  "Nº"     , true , false, true , null); 
       cols[1] =new CHTabColModel("design",  "Designação"   , true , true , true , null); 
       cols[2] =new CHTabColModel("rbm",   "RBM"         , true , true , true , CFLib.VLD_VALOR); 
       cols[3] =new CHTabColModel("n_prest",   "Nº<br>Prestações<br>Anuais" , true, true, true, CFLib.VLD_NUM);
       cols[4] =new CHTabColModel("n_horas",   "Nº<br>Horas" , true, true, true, CFLib.VLD_VALOR); 
       cols[5] =new CHTabColModel("custo_hora",   "Custo/hora" , true, false, true, CFLib.VLD_VALOR); 
        
      init_dados(6);
       init_handler(P.getJTable_Formandos());
       P.getJTable_Formandos().addKeyListener(new TableKeyListener(this));
       handler.width=P.getJScrollPane_Formandos().getWidth();
       handler.set_col_text(0, .065, "C");
       handler.set_col_text(1, .47, null);
       handler.set_col_text(2, .12 , "R");
       handler.set_col_text(3, .11, "R");
       handler.set_col_text(4, .09, "R");
       handler.set_col_text(5, .12, "R");
       started=true;
    }
    void on_update(String colname, int nRow,String v) {
        // numerar(0) runs on every edit, before any recomputation.
        numerar(0);
        if (colname.matches("rbm|n_prest|n_horas")) {
           double rbm=_lib.to_double(this.getColValue("rbm", nRow));
           double n_prest=_lib.to_double(this.getColValue("n_prest", nRow));
           double n_horas=_lib.to_double(this.getColValue("n_horas", nRow));
           double custo_hora=0;
           if (n_horas > 0 ) {
               // Same formula as the internal trainers table: rbm 800, n_prest 12, n_horas 40
               // gives 9600 / 1920 = 5 before rounding. A zero or blank n_horas leaves 0, which is
               // stored as an empty cell.
               custo_hora=_lib.round((rbm * n_prest)/(48*n_horas));
           }
           setColValue("custo_hora",nRow,(custo_hora > 0 ) ?  Double.toString(custo_hora) : "");
        }
    }

    /**
     * When tag nivel is written, a nivel_d element with that row's nivel_d value follows it; other
     * tags add nothing.
     */
    String on_xml(String tag,int row, String v){
       String s="";
       if (tag.equals("nivel")) {
         s+=_lib.xml_encode("nivel_d", getColValue("nivel_d", row));
       }
       return(s);
    }

    // valida os dados desta tabela
    CHValid_Grp validar(CHValid_Grp err_list) {
     String titulo="Lista de Formandos/Perfis";
     if (err_list==null)
      err_list=new CHValid_Grp(this,titulo);
     if (started==false) return(err_list);
     for (int i=0;i<dados.size(); i++) {
        // All five columns after n_ordem are required on every row.
        StringBuffer mask=new StringBuffer("-RRRRR");
        TabError [] e=isIncompletAll(i, mask.toString());
        for (int ii=0;(e!= null) && ii < e.length;ii++ )
           err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
    }
    return(err_list);
   }

  
  
}
