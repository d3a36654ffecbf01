/*
 * Holds a fixed checklist of 26 certification types on the Indic page, each row pairing a type's
 * description with user-entered pre-project and post-project values. The constructor builds the
 * columns and lays them out as a CHTabQuadro grid. It then fills the numbering, ids and
 * descriptions row by row. validar and on_xml read those prefilled cells.
 */
package fme;

class CBTabela_IndicCertif extends CBTabela  {

   
    public String getPagina() {
        return("Indic");
    }
    Frame_Indic P;
   CBTabela_IndicCertif() {
     tag="IndicCertif";
     P=(Frame_Indic)fmeApp.Paginas.getPage("Indic");
     if (P==null) return;
     // started is set before the columns exist; if the page is missing the constructor has already
     // returned and the table has no columns or rows.
     started=true;
       this.cols=new CHTabColModel[5];
       cols[0] =new CHTabColModel(     "n_ordem",  "Nº"       , false, false, true , null); // n_ordem
       cols[1] =new CHTabColModel(     "certif",  "Nº"    , true, false, false , null); // certificação id
       cols[2] =new CHTabColModel(     "certif_d",  "Tipo de certificação"       , false, false, true , null); // certificação
       cols[3] =new CHTabColModel(     "pre_proj", "Pré-Projeto"    , true , true , true , null);
       cols[4] =new CHTabColModel(     "pos_proj", "Pós-Projeto"    , true , true , true , null);

      // super inicializar a tabela
       init_dados(26);
       // The rows created by init_dados(26) match the descriptions set below one for one; the row
       // indexes used afterwards assume exactly this count.
       init_handler(new CHTabQuadro(),P.getJTable_IndicCertif());
       P.getJTable_IndicCertif().addKeyListener(new TableKeyListener(this));
       handler.width=P.getJScrollPane_IndicCertif().getWidth()-1;
       // Column 1, the certif id, gets no layout call; only n_ordem, the description and the two
       // project columns are laid out.
       handler.set_col_text(0, .04, "C");
       handler.set_col_text(2, .66,null);
       handler.set_col_text(3, .15,"C");
       handler.set_col_text(4, .15, "C");
       ((CHTabQuadro)handler).start_rows();
      // certif is the key column; ids run 1 to 25 along the rows, while the last row, the free
      // "Outra" entry, takes id 99 instead of 26.
      this.keyCol=1;
      for (int i = 0; i < dados.size(); i++) {
            ((String [] )dados.elementAt(i))[0] =Integer.toString(i+1);
            ((String [] )dados.elementAt(i))[1] =Integer.toString(i+1);
       }
       ((String [] )dados.elementAt(dados.size()-1))[1] ="99";
       // definir as certificações
       // qualidade -> 0 a 4
       ((String [] )dados.elementAt(0))[2] ="Qualidade - ISO 9001";
       ((String [] )dados.elementAt(1))[2] ="Qualidade - IQNet 9004";
       ((String [] )dados.elementAt(2))[2] ="Qualidade - ISO TS 16949";
       ((String [] )dados.elementAt(3))[2] ="Qualidade - ISO 13485";
       ((String [] )dados.elementAt(4))[2] ="Qualidade - IRIS";
       // ambiente -> 5 a 12
       ((String [] )dados.elementAt(5))[2] ="Ambiente e Sustentabilidade - ISO 14001";
       ((String [] )dados.elementAt(6))[2]="Ambiente e Sustentabilidade - CELE";
       ((String [] )dados.elementAt(7))[2]="Ambiente e Sustentabilidade - EcoDesign - Norma UNE 150301";
       ((String [] )dados.elementAt(8))[2]="Ambiente e Sustentabilidade - SGSPAG";
       ((String [] )dados.elementAt(9))[2]="Ambiente e Sustentabilidade - Eco-Hotel";
       ((String [] )dados.elementAt(10))[2]="Ambiente e Sustentabilidade - EMAS";
       ((String [] )dados.elementAt(11))[2]="Ambiente e Sustentabilidade - NP 4406";
       ((String [] )dados.elementAt(12))[2]="Ambiente e Sustentabilidade - Certificação FSC";
       // sst -> 13
       ((String [] )dados.elementAt(13))[2]="Segurança e Saúde no Trabalho - OHSAS 18001 / NP 4397";
       // segurança alimentar --> 14 a 17
       ((String [] )dados.elementAt(14))[2]="Segurança Alimentar - ISO 22000:2005";
       ((String [] )dados.elementAt(15))[2]="Segurança Alimentar - Codex Alimentarius";
       ((String [] )dados.elementAt(16))[2]="Segurança Alimentar - APCER 3002";
       ((String [] )dados.elementAt(17))[2]="Segurança Alimentar - BRC/IFS";
       // social --> 18 a 19
       ((String [] )dados.elementAt(18))[2]="Responsabilidade Social - SA 8000";
       ((String [] )dados.elementAt(19))[2]="Responsabilidade Social - NP 4469-1";
       // tic --> 20 a 22
       ((String [] )dados.elementAt(20))[2]="TIC - IS0/IEC 27001";
       ((String [] )dados.elementAt(21))[2]="TIC - ISO/IEC 20000-1";
       ((String [] )dados.elementAt(22))[2]="TIC - QWEB";
       // IDI --> 23
       ((String [] )dados.elementAt(23))[2]="IDI - NP 4457";
       // RH --> 24
       ((String [] )dados.elementAt(24))[2]="Recursos Humanos - NP 4427";
       // outras --> 25
       ((String [] )dados.elementAt(25))[2]="Outra. Qual?";
   }

    /**
     * The mask marks only column 2, certif_d, as required; this method checks the rows whether or
     * not started is set.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {

       if (err_list==null)
        err_list=new CHValid_Grp(this,"Certificações");
       for (int j = 0; j < dados.size(); j++) {
       StringBuffer mask=new StringBuffer("--R--");
       TabError [] e=isIncompletAll(j, mask.toString());
       for (int ii=0;(e!= null) && ii < e.length;ii++ )
         err_list.add_msg(new CHValid_Msg("incomplet", e[ii].msg("Linha %L incompleta: %T - %o")));
       }
     return(err_list);
   }

   /**
    * Writing the certif id also writes a certif_d element with the row's description, so the XML
    * carries both.
    */
   String on_xml(String tag,int row, String v){
       String s="";
       if (tag.equals("certif")) {
           s+=_lib.xml_encode("certif_d", getColValue("certif_d", row));
       }
       return(s);
    }


}
