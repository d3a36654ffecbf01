/*
 * Holds the fixed two-row summary shown on the Mercados page: row 0 for the national market ("N")
 * and row 1 for the international market ("I"). Neither row can be edited;
 * CBTabela_Mercados.calc_mercados fills their pre- and post-project percentages, and on_xml adds
 * the row label next to its id.
 */
package fme;

class CBTabela_Mercados2 extends CBTabela {
   public String getPagina(){ return("Mercados"); }

        Frame_Mercados P12;

        int tab_index=0;

        CBTabela_Mercados2()
        {
                P12=(Frame_Mercados) fmeApp.Paginas.getPage("Mercados");
                if (P12!=null) initialize();
        }

        CBTabela_Mercados2(Frame_Mercados p, int idx)
        {
                tab_index=idx;
                P12=p;
                initialize();
        }

        void initialize()
        {
                // The tag is set here rather than in the constructors, so both construction paths
                // get it.
                tag="Mercados2";

                int i=0;
                started=true;
                // With force_xml set, this computed table is still written to XML.
                force_xml=true;
                cols=new CHTabColModel[4];
                cols[i++]=new CHTabColModel("mercado", "Mercado(id)", true, true, false, null);
                cols[i++]=new CHTabColModel("mercado_d", "Mercado", false, false, true, null);
                cols[i++]=new CHTabColModel("perc_pre", "Ano Pré-Proj.<br>(%)", true, false, true, CFLib.VLD_PERC_0);
                cols[i++]=new CHTabColModel("perc_pos", "Ano Pós-Proj.<br>(%)", true, false, true, CFLib.VLD_PERC_0);

                // Exactly two rows; calc_mercados writes to row indexes 0 and 1 by position, so
                // the order here matters.
                init_dados(2);
                init_handler(new CHTabQuadro(),P12.getJTable_Mercados2());

                P12.getJTable_Mercados2().addKeyListener(new TableKeyListener(this));
                handler.width=P12.getJScrollPane_Mercados2().getWidth();

                handler.set_col_text(1, 0.495, "C");
                handler.set_col_text(2, 0.25, "C");
                handler.set_col_text(3, 0.25, "C");

                ((CHTabQuadro) handler).start_rows();

                ((CHTabQuadro) handler).row_editable[0] = false;
                ((CHTabQuadro) handler).row_editable[1] = false;

                // Column 0 holds the key ids "N" and "I", and column 1 holds the labels shown to
                // the user.
                keyCol=0;
                ((String[]) dados.elementAt(0))[0]="N";
                ((String[]) dados.elementAt(1))[0]="I";
                ((String[]) dados.elementAt(0))[1]="Mercado Nacional";
                ((String[]) dados.elementAt(1))[1]="Mercado Internacional";
        }

        /**
         * When writing the mercado id, also emits mercado_d so the XML carries the market label
         * beside its id.
         */
        String on_xml(String tag, int row, String v)
        {
            String s="";

            if (tag.equals("mercado"))
                s += _lib.xml_encode("mercado_d", getColValue("mercado_d",row));

            return(s);
        }

}
