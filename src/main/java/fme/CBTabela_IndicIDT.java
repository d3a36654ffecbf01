/*
 * Holds a one-row table for a single I&D indicator on the Indic page. It records values for the
 * two years before the candidacy year, for that year, and for the project's conclusion year.
 * Column titles follow ano_cand through on_external_update. validar decides which year columns are
 * required from ano_cand and the promoter's dt_inicio_act.
 */
package fme;

class CBTabela_IndicIDT extends CBTabela {

    public String getPagina() {
        return("Indic");
    }

   Frame_Indic P;
   CBTabela_IndicIDT() {
     tag="IndicadoresIDT";
     P=(Frame_Indic)fmeApp.Paginas.getPage("Indic");
     if (P==null) return;
     started=true;
       this.cols=new CHTabColModel[6];
       cols[0] =new CHTabColModel(     "indicador",  "Indicador (Id)"    , true, false, false , null); // indicador id
       cols[1] =new CHTabColModel(     "indicador_d",  "Indicador"       , true, false, true , null); 
       cols[2] =new CHTabColModel(     "val_p2", "Ano -2"    , true , true , true , CFLib.VLD_VALOR_0);
       cols[3] =new CHTabColModel(     "val_p1", "Ano -1"    , true , true , true , CFLib.VLD_VALOR_0);
       cols[4] =new CHTabColModel(     "val_0", "Ano 0"      , true , true , true , CFLib.VLD_VALOR_0);
       cols[5] =new CHTabColModel(     "val_fim_proj", "No Ano de Conclusão<br>do Projeto"    , true , true , true , CFLib.VLD_VALOR_0);

      // super inicializar a tabela
       init_dados(1);
       init_handler(P.getJTable_IndicIDT());
       P.getJTable_IndicIDT().addKeyListener(new TableKeyListener(this));
       handler.width=P.getJScrollPane_IndicIDT().getWidth()-2;
       handler.set_col_text(1, .32,null);
       handler.set_col_text(2, .16,"R");
       handler.set_col_text(3, .16, "R");
       handler.set_col_text(4, .16, "R");
       handler.set_col_text(5, .2, "R");
      // Column 0 is the key; the single row is prefilled with id 51 and its description.
      this.keyCol=0;
       ((String [] )dados.elementAt(0))[0] ="51";
       ((String [] )dados.elementAt(0))[1] ="Total das despesas de I&D";
      // Registers this table with CBData.Params for ano_cand changes, which arrive at
      // on_external_update.
      CBData.Params.bind_ano_cand_update(this);
      
   }

     public void on_external_update(String tag) {
       if (!started) return;
       if (tag.equals("ano_cand")) {
           // atualiza os títulos das colunas dos 3 anos
           int ano=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
           cols[2].col_name=Integer.toString(ano-2);
           cols[3].col_name=Integer.toString(ano-1);
           cols[4].col_name=Integer.toString(ano);
           handler.repaint_col_names();
     }
   }


    CHValid_Grp validar(CHValid_Grp err_list) {

       if (err_list==null) {
        err_list=new CHValid_Grp(this,"Indicadores de I&DT");
       }
       StringBuffer mask=new StringBuffer("-----R");
       // O valor de ano_cand é crucial para a definição das colunas
       // que são obrigatórias
       int ano_cand=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
       // vá buscar o ano de início da promotora
       int ano_inicial=ano_cand;
       // A 10-character dt_inicio_act is read as a year in its first four characters;
       // Integer.parseInt throws if they are not digits. Any other length leaves the start year
       // equal to ano_cand.
       String v=CBData.Promotor.getByName("dt_inicio_act").v;
       if (v.length()==10) ano_inicial=Integer.parseInt(v.substring(0,4));
         
       // The conclusion column is always required; each earlier year is required only if the
       // promoter had started by then. For example, a start one year before ano_cand requires
       // val_p1 and val_0 but not val_p2, while a start after ano_cand requires none of them.
       if (ano_cand-ano_inicial>=2) {
           mask.setCharAt(getColIndex("val_p2"),'R');
        }
       if (ano_cand-ano_inicial>=1) {
           mask.setCharAt(getColIndex("val_p1"),'R');
        }
       if (ano_cand-ano_inicial>=0) {
         mask.setCharAt(getColIndex("val_0"),'R');
         }

       for (int i = 0; i < dados.size(); i++) {
       TabError [] e=isIncompletAll(i, mask.toString());
       for (int ii=0;(e!= null) && ii < e.length;ii++ )
         err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
       }
     return(err_list);
   }

}
