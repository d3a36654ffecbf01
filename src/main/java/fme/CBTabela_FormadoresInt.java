/*
 * Backs the internal trainers/profiles grid on the Formandos page. Each row's cost per hour is
 * derived from rbm, n_prest and n_horas. That value is copied into every action's trainer rows
 * that point at the profile. Setup in initialize depends on the Formandos page being registered.
 */
package fme;

class CBTabela_FormadoresInt extends CBTabela {

     public String getPagina() {
        return("Formandos");
    }

    Frame_Formandos P;
    int limite=9000;
    CBTabela_FormadoresInt() {
      P=(Frame_Formandos)fmeApp.Paginas.getPage("Formandos");
      if (P==null) return;
      initialize();
    }

    void initialize() {
       tag="FormadoresInt";
       // Six columns; custo_hora is written by on_update, and its index 5 is the last position of
       // the mask in validar.
       this.cols=new CHTabColModel[6];
       cols[0] =new CHTabColModel("n_ordem",  "Nº"     , true , false, true , null); 
       cols[1] =new CHTabColModel("design",  "Designação"   , true , true , true , null); 
       cols[2] =new CHTabColModel("rbm",   "RBM"         , true , true , true , CFLib.VLD_VALOR); 
       cols[3] =new CHTabColModel("n_prest",   "Nº<br>Prestações<br>Anuais" , true, true, true, CFLib.VLD_NUM);
       cols[4] =new CHTabColModel("n_horas",   "Nº<br>Horas" , true, true, true, CFLib.VLD_VALOR); 
       cols[5] =new CHTabColModel("custo_hora",   "Custo/hora" , true, false, true, CFLib.VLD_VALOR); 
        
      init_dados(6);
       init_handler(P.getJTable_FormadoresInt());
       P.getJTable_FormadoresInt().addKeyListener(new TableKeyListener(this));
       handler.width=P.getJScrollPane_FormadoresInt().getWidth();
       handler.set_col_text(0, .065, "C");
       handler.set_col_text(1, .47, null);
       handler.set_col_text(2, .12 , "R");
       handler.set_col_text(3, .11, "R");
       handler.set_col_text(4, .09, "R");
       handler.set_col_text(5, .12, "R");
       started=true;
    }
    void on_update(String colname, int nRow,String v) {
        numerar(0);
        // Cost per hour is recomputed only when one of its three inputs changes.
        if (colname.matches("rbm|n_prest|n_horas")) {
           double rbm=_lib.to_double(this.getColValue("rbm", nRow));
           double n_prest=_lib.to_double(this.getColValue("n_prest", nRow));
           double n_horas=_lib.to_double(this.getColValue("n_horas", nRow));
           double custo_hora=0;
           if (n_horas > 0 ) {
               // custo_hora = round(rbm × n_prest / (48 × n_horas)); for rbm 1000, n_prest 14,
               // n_horas 35 this is 14000 / 1680, about 8.33 before _lib.round. Zero or blank
               // n_horas leaves it at 0 and avoids dividing by zero.
               custo_hora=_lib.round((rbm * n_prest)/(48*n_horas));
           }
           // A result of zero or less is stored as an empty cell, not as 0.
           setColValue("custo_hora",nRow,(custo_hora > 0 ) ?  Double.toString(custo_hora) : "");
           // alterar este custo hora dos formadores internos
           CBTabela_AccaoFormadores tab_formadores;
           for (int i=0; i<CBData.ListaAccoes.dados.size(); i++) {
                tab_formadores=(CBTabela_AccaoFormadores)CBData.ListaAccoes.Lista_Formadores.elementAt(i);
                for (int j=0; j<tab_formadores.dados.size(); j++) {
                     if (tab_formadores.getColValue("categoria",j).equals("I") &&
                        tab_formadores.getColValue("perfil",j).equals("I."+getColValue("n_ordem", nRow))
                           ) {
                        tab_formadores.setColValue("custo_hora",j,(custo_hora > 0 ) ?  Double.toString(custo_hora) : "" );
                        tab_formadores.on_update("custo_hora",j,(custo_hora > 0 ) ?  Double.toString(custo_hora) : "");
                     }
                }
           }

        }
        // Unlike the recomputation, this refresh runs after every edit, including design changes.
        CTabelas.Formadores.refresh();
    }


    // valida os dados desta tabela
    CHValid_Grp validar(CHValid_Grp err_list) {
     String titulo="Lista de Formadores Internos/Perfis";
     if (err_list==null)
      err_list=new CHValid_Grp(this,titulo);
     if (started==false) return(err_list);
     for (int i=0;i<dados.size(); i++) {
        // Columns 1 to 5 are all required on every row.
        StringBuffer mask=new StringBuffer("-RRRRR");
        TabError [] e=isIncompletAll(i, mask.toString());
        for (int ii=0;(e!= null) && ii < e.length;ii++ )
           err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
    }
    return(err_list);
   }

}
