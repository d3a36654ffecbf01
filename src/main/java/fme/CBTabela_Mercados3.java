/*
 * Holds the list of international markets shown on the Mercados page, one row per foreign country
 * with its pre- and post-project share. CBTabela_Mercados.calc_mercados empties it and rebuilds it
 * sorted by pre-project share, so edits are made in the main table rather than here. on_xml adds
 * the country name next to each country id.
 */
package fme;

class CBTabela_Mercados3 extends CBTabela {
   public String getPagina(){ return("Mercados"); }

        Frame_Mercados P12;

        int tab_index=0;

        CBTabela_Mercados3()
        {
                P12=(Frame_Mercados) fmeApp.Paginas.getPage("Mercados");
                if (P12!=null) initialize();
        }

        CBTabela_Mercados3(Frame_Mercados p, int idx)
        {
                tab_index=idx;
                P12=p;
                initialize();
        }

        void initialize()
        {
                tag="Mercados3";

                int i=0;
                started=true;
                // With force_xml set, this computed table is still written to XML.
                force_xml=true;
                cols=new CHTabColModel[4];
                cols[i++]=new CHTabColModel("pais", "Mercado (País) (id)", true, true, false, null);
                cols[i++]=new CHTabColModel("pais_d", "Mercados Internacionais", false, false, true, null);
                cols[i++]=new CHTabColModel("perc_pre", "Ano Pré-Proj.<br>(%)", true, false, true, CFLib.VLD_PERC_0);
                cols[i++]=new CHTabColModel("perc_pos", "Ano Pós-Proj.<br>(%)", true, false, true, CFLib.VLD_PERC_0);

                // Starts with two rows, but calc_mercados resets the data with init_dados(0) and
                // inserts one row per country.
                init_dados(2);
                init_handler(P12.getJTable_Mercados3());

                P12.getJTable_Mercados3().addKeyListener(new TableKeyListener(this));
                handler.width=P12.getJScrollPane_Mercados3().getWidth();

                handler.set_col_text(1, 0.49, "C");
                handler.set_col_text(2, 0.23, "C");
                handler.set_col_text(3, 0.23, "C");
        }

        /**
         * When writing the pais id, also emits pais_d so the XML carries the country name beside
         * its id.
         */
        String on_xml(String tag, int row, String v)
        {
            String s="";

            if (tag.equals("pais"))
                s += _lib.xml_encode("pais_d", getColValue("pais_d",row));

            return(s);
        }

}
