/*
 * Holds the editable market table of the Mercados page, where each row pairs a good or service
 * with a country and gives pre- and post-project quantities and values. When a description cell is
 * edited, on_update fills in the matching id cell (and the reverse), stamps every non-empty row
 * with type "01" and, outside XML loading, calls calc_mercados. calc_mercados splits the type-01
 * values into national (country "PT") and international shares, writing them into the two fixed
 * rows of CBData.Mercados2, and rebuilds CBData.Mercados3 with one row per foreign country.
 * validar checks that rows are complete and that the type-01 value totals equal the sales line of
 * CBData.DR_SNC for the matching years.
 */
package fme;

class CBTabela_Mercados extends CBTabela {
    public String getPagina(){ return("Mercados"); }

        Frame_Mercados P12;

        /**
         * Stays 0 when built by the no-argument constructor; validar only reports an empty list
         * when it is 0.
         */
        int tab_index=0;

        /**
         * Reads the "extensao" config entry once per instance; "i20" moves the post-project year
         * two years past the project end instead of one (see n_anos in validar).
         */
        boolean is_inov=CParseConfig.hconfig.get("extensao").equals("i20");
        int n_anos=is_inov ? 2 : 1;

        /**
         * Looks the page up by name and builds the table only if it exists, so on a null page the
         * columns, data and handler are never set up.
         */
        CBTabela_Mercados()
        {
                tag="Mercados";

                P12=(Frame_Mercados) fmeApp.Paginas.getPage("Mercados");
                if (P12!=null) initialize();
        }

        CBTabela_Mercados(Frame_Mercados p, int idx)
        {
                tag="Mercados";
                tab_index=idx;
                P12=p;
                initialize();
        }

        void initialize()
        {
                // Registers this instance on the page as its market table, so the last one built
                // is the one the page refers to.
                P12.cbd_mercados=this;

                int i=0;
                started=true;
                // Columns come in id/description pairs (tipo/tipo_d, bem_serv/bem_serv_d,
                // pais/pais_d), followed by quantity and value for each of the two years;
                // on_update and validar address them by these names and by these positions 0 to 9.
                cols=new CHTabColModel[10];
                cols[i++]=new CHTabColModel("tipo", "Tipo (id)", true, true, false, null);
                cols[i++]=new CHTabColModel("tipo_d", "Tipo", true, true, false, null);

                cols[i++]=new CHTabColModel("bem_serv", "Bem / Serviço (id)", true, true, false, null);
                cols[i++]=new CHTabColModel("bem_serv_d", "Bem / Serviço", false, true, true, null);

                cols[i++]=new CHTabColModel("pais", "Mercado (País) (id)", true, true, false, null);
                cols[i++]=new CHTabColModel("pais_d", "Mercado (País)", false, true, true, null);

                cols[i++]=new CHTabColModel("quant_pre", "Ano Pré-Proj. (Quant.)", true, true, true, CFLib.VLD_NUM_0);
                cols[i++]=new CHTabColModel("val_pre", "Ano Pré-Proj. (Valor)", true, true, true, CFLib.VLD_VALOR_0);

                cols[i++]=new CHTabColModel("quant_pos", "Ano Pós-Proj. (Quant.)", true, true, true, CFLib.VLD_NUM_0);
                cols[i++]=new CHTabColModel("val_pos", "Ano Pós-Proj. (Valor)", true, true, true, CFLib.VLD_VALOR_0);

                init_dados(13);
                init_handler(P12.getJTable_Mercados());

                P12.getJTable_Mercados().addKeyListener(new TableKeyListener(this));
                handler.width=P12.getJScrollPane_Mercados().getWidth();

                // Two-level header over the displayed columns: goods (0) and country (1) span both
                // header rows, while "Ano Pré-Proj." and "Ano Pós-Proj." each span two columns on
                // the top row with "Quant." and "Valor" beneath them.
                ui=new GroupableTableHeaderUI();
                ui.setH(2, P12.getJTable_Mercados());
                ui.add_col(0,0,1,2,"Bem / Serviço");
                ui.add_col(1,0,1,2,"<html><div align='center'>Mercado<br>(País)</div></html>");
                ui.add_col(2,0,2,1,"Ano Pré-Proj.");
                ui.add_col(2,1,1,1,"Quant.");
                ui.add_col(3,1,1,1,"Valor");
                ui.add_col(4,0,2,1,"Ano Pós-Proj.");
                ui.add_col(4,1,1,1,"Quant.");
                ui.add_col(5,1,1,1,"Valor");
                P12.getJTable_Mercados().getTableHeader().setUI(ui);

                //comboS para BensServicos
                handler.set_col_comboS(3,0.325, null, CTabelas.BensServicos,1,500);

                // Column 5 (pais_d) gets a combo fed by CTabelas.Pais; the id written by on_update
                // is what calc_mercados compares against "PT".
                handler.set_col_comboS(5,0.17, null, CTabelas.Pais, 1, 200);
                // Quantity and value columns 6 to 9 are plain text cells aligned with "R".
                handler.set_col_text(6,0.09, "R");
                handler.set_col_text(7,0.15, "R");
                handler.set_col_text(8,0.09, "R");
                handler.set_col_text(9,0.15, "R");
        }

        /**
         * Called with the edited column name and new value; an empty value clears the paired cell
         * instead of looking it up.
         */
        void on_update(String colname, int nRow, String v)
        {
                String tipo = "";

                // lookup(1, v, 0) searches column 1 (description) of the lookup table for v and
                // returns column 0 (id); the reverse branches use lookup(0, v, 1).
                if (colname.equals("tipo_d")) {
                    if (v.length() > 0)
                        tipo = CTabelas.TipoMercado.lookup(1, v, 0);
                    setColValue("tipo", nRow, tipo);
                }

                if (colname.equals("tipo")) {
                    String tipo_d = "";
                    if (v.length() > 0)
                        tipo_d = CTabelas.TipoMercado.lookup(0, v, 1);
                    setColValue("tipo_d", nRow, tipo_d);
                }

                //comboS BensServicos
                String bem_serv = "";
                if (colname.equals("bem_serv_d")) {
                    if (v.length() > 0)
                        bem_serv = CTabelas.BensServicos.lookup(1, v, 0);
                    setColValue("bem_serv", nRow, bem_serv);
                }

                String bem_serv_d = "";
                if (colname.equals("bem_serv")) {
                    if (v.length() > 0)
                        bem_serv_d = CTabelas.BensServicos.lookup(0, v, 1);
                    setColValue("bem_serv_d", nRow, bem_serv_d);
                }

                if (colname.equals("pais_d")) {
                    String pais = "";
                    if (v.length() > 0)
                        pais = CTabelas.Pais.lookup(1, v, 0);
                    setColValue("pais", nRow, pais);
                }

                if (colname.equals("pais")) {
                    String pais_d = "";
                    if (v.length() > 0)
                        pais_d = CTabelas.Pais.lookup(0, v, 1);
                    setColValue("pais_d", nRow, pais_d);
                }

                // Any edit other than to tipo recomputes the type: it is first cleared, so a row
                // whose other cells were all emptied ends with no type, and then set to "01" only
                // if the row still has data. The nested on_update("tipo", ...) calls only sync
                // tipo_d, because this block skips colname "tipo" and so does not recurse further.
                if (!colname.equals("tipo")) {
                    setColValue("tipo", nRow, "");
                    on_update("tipo", nRow, "");
                    if (!isRowEmpty(nRow)) {
                        setColValue("tipo", nRow, "01");
                        on_update("tipo", nRow, "01");
                    }
                }
                // Recalculation is skipped while CBData.reading_xml is set, so loading a file does
                // not rebuild Mercados2 and Mercados3 row by row.
                if ((colname.equals("tipo_d") || colname.equals("pais_d") || colname.startsWith("val_")) && !CBData.reading_xml)
                    calc_mercados();
        }
                
        /**
         * Recomputes both summary tables from scratch on every call; only rows with type "01" and
         * a non-empty country count.
         */
        void calc_mercados()
        {
                double nacional_pre = 0.0;
                double internacional_pre = 0.0;
                double nacional_pos = 0.0;
                double internacional_pos = 0.0;
                String lst_internacionais = "";

                for (int i = 0; i < dados.size(); i++) {
                    if (!getColValue("tipo", i).equals("01")) continue;
                    if (getColValue("pais", i).equals("")) continue;

                    if (getColValue("pais", i).equals("PT")) {
                        nacional_pre += _lib.to_double(getColValue("val_pre", i));
                        nacional_pos += _lib.to_double(getColValue("val_pos", i));
                    } else {
                        // The list is used as a regex of alternatives: starting from "", "ES" does
                        // not match and the list becomes "|ES"; a second "ES" then matches the
                        // pattern "|ES" (empty or ES), so each country is listed once.
                        if (!getColValue("pais", i).matches(lst_internacionais))
                            lst_internacionais += "|" + getColValue("pais", i);
                        internacional_pre += _lib.to_double(getColValue("val_pre", i));
                        internacional_pos += _lib.to_double(getColValue("val_pos", i));
                    }
                }

                double total_pre = nacional_pre + internacional_pre;
                double total_pos = nacional_pos + internacional_pos;
                // Shares are percentages of the combined total; for example pre values PT 300 and
                // ES 100 give 75.0 and 25.0, and a total of 0 gives 0 rather than a division by
                // zero.
                double nacional_perc_pre = (total_pre==0.0? 0.0 : (nacional_pre / total_pre) * 100.0);
                double internacional_perc_pre = (total_pre==0.0? 0.0 : (internacional_pre / total_pre) * 100.0);
                double nacional_perc_pos = (total_pos==0.0? 0.0 : (nacional_pos / total_pos) * 100.0);
                double internacional_perc_pos = (total_pos==0.0? 0.0 : (internacional_pos / total_pos) * 100.0);

                // Row 0 of Mercados2 is the national row and row 1 the international one; a share
                // of exactly 0 is written as an empty cell.
                CBData.Mercados2.setColValue("perc_pre",0,nacional_perc_pre==0.0? "" : _lib.to_string(nacional_perc_pre));
                CBData.Mercados2.setColValue("perc_pos",0,nacional_perc_pos==0.0? "" : _lib.to_string(nacional_perc_pos));
                CBData.Mercados2.setColValue("perc_pre",1,internacional_perc_pre==0.0? "" : _lib.to_string(internacional_perc_pre));
                CBData.Mercados2.setColValue("perc_pos",1,internacional_perc_pos==0.0? "" : _lib.to_string(internacional_perc_pos));
                CBData.Mercados2.handler.j.revalidate();
                CBData.Mercados2.handler.j.repaint();

                // Mercados3 is emptied and redrawn before the early return, so when no foreign
                // country remains its table is shown empty.
                CBData.Mercados3.init_dados(0);
                CBData.Mercados3.handler.j.revalidate();
                CBData.Mercados3.handler.j.repaint();
                if (lst_internacionais.length() == 0) return;

                // The list begins with "|", so split yields an empty first element, which the loop
                // below skips.
                String[] internacionais = lst_internacionais.split("\\|");

                for (int i = 0; i < internacionais.length; i++) {
                    if (internacionais[i].equals("")) continue;

                    double pre = 0.0;
                    double pos = 0.0;

                    for (int j = 0; j < dados.size(); j++) {
                        if (!getColValue("tipo", j).equals("01")) continue;
                        if (getColValue("pais", j).equals(internacionais[i])) {
                            pre += _lib.to_double(getColValue("val_pre", j));
                            pos += _lib.to_double(getColValue("val_pos", j));
                        }
                    }

                    // Each country's share is taken against the same combined total as above,
                    // national values included, so the Mercados3 rows add up to the international
                    // share in Mercados2.
                    double perc_pre = (total_pre==0.0? 0.0 : (pre / total_pre) * 100.0);
                    double perc_pos = (total_pos==0.0? 0.0 : (pos / total_pos) * 100.0);

                    // Finds the first row with a smaller pre-project share and inserts before it,
                    // keeping Mercados3 sorted by perc_pre descending; with rows 40 and 20, a new
                    // 30 goes in at n=1, and a tie lands after the existing equal row.
                    int n = 0;
                    for (n = 0; n < CBData.Mercados3.dados.size(); n++) {
                        if (_lib.to_double(CBData.Mercados3.getColValue("perc_pre", n)) < perc_pre)
                            break;
                    }

                    CBData.Mercados3.ins_row_at(n);

                    CBData.Mercados3.setColValue("pais", n, internacionais[i]);
                    CBData.Mercados3.setColValue("pais_d", n, CTabelas.Pais.getDesign(internacionais[i]));
                    CBData.Mercados3.setColValue("perc_pre", n, _lib.to_string(perc_pre));
                    CBData.Mercados3.setColValue("perc_pos", n, _lib.to_string(perc_pos));
                }

                CBData.Mercados3.handler.j.revalidate();
                CBData.Mercados3.handler.j.repaint();
        }

        /**
         * When the id column bem_serv or pais is written, also emits the matching description so
         * the XML carries both the id and its text; other tags add nothing.
         */
        String on_xml(String tag, int row, String v)
        {
            String s="";

            if (tag.equals("bem_serv"))
                s += _lib.xml_encode("bem_serv_d", getColValue("bem_serv_d",row));
            if (tag.equals("pais"))
                s += _lib.xml_encode("pais_d", getColValue("pais_d",row));

            return(s);
        }

        /**
         * Appends to err_list, or to a new group titled with the cp suffix when it is null, and
         * returns the group.
         */
        CHValid_Grp validar(CHValid_Grp err_list, String cp) {

                String titulo="Atividade econ\u00F3mica por mercado";
                if (cp.length() > 0) titulo += cp;

                if (err_list==null) err_list=new CHValid_Grp(this, titulo);

                // A table whose initialize never ran has started false and is returned
                // unvalidated.
                if (!started) return err_list; //pag nao activada=> nao validada

                //TABELA VAZIA
                if (isEmpty() && tab_index==0)
                        err_list.add_msg(new CHValid_Msg("mercados","Lista vazia"));

                // The activity start year is read from the first four characters of dt_inicio_act
                // when that value is exactly 10 characters long; otherwise ano_cand itself is
                // used.
                int ano_cand = (int) CBData.Params.getByName("ano_cand").valueAsDouble();

                //obter ini_atividade e ajustar col foco
                int ano_inicial=ano_cand;
                String v=CBData.Promotor.getByName("dt_inicio_act").v;
                if (v.length()==10)
                    ano_inicial = Integer.parseInt(v.substring(0,4));

                // idx_i is the first column index whose pre-project cells are required: a start
                // one year before ano_cand gives 6 - 0 = 6, so columns 6 and 7 are checked, while
                // a start in ano_cand gives 6 - (-2) = 8 and both are skipped. Values below 0 are
                // clamped to 0.
                int idx_i= 6 - ((ano_cand - ano_inicial - 1) * 2);
                if (idx_i<0) idx_i=0;

                boolean tem_compras=false;

                for (int j = 0; j < dados.size(); j++) {
                        //existencia de compras
                        if (getColValue("tipo",j).equals("03")) tem_compras=true;

                        // The mask marks positions 1, 3 and 5 (tipo_d, bem_serv_d, pais_d) with R
                        // for isIncompletAll; each TabError it returns becomes one message.
                        String mask="-R-R-R----";
                        TabError[] e=isIncompletAll(j,mask);
                        for (int ii=0;e!=null && ii<e.length;ii++)
                        {
                                err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
                        }

                        // The completeness check above runs first; empty rows are skipped only for
                        // the year-value checks below.
                        if (isRowEmpty(j))
                        {
                                continue; //saltar quando vazio
                        }

                        for (int i=6;i<=7;i++) //valor, se linha preenchida
                        {
                                String ano_s=cols[i].col_name;
                                String s=((String[]) dados.elementAt(j))[i];

                                // Quantity and value of the pre-project year are required only
                                // when idx_i allows it (see above).
                                if (i<idx_i) continue;

                                if (s.length()==0) {
                                   String _msg="Linha "+(j+1)+" incompleta: "+ano_s+" - %o";
                                   // Strips line breaks and HTML markup from the column text so
                                   // the message reads as one plain line.
                                   _msg=_msg.replaceAll("\n", " ");
                                   _msg=_msg.replaceAll("<br>", " ");
                                   _msg=_msg.replaceAll("<html>", "");
                                   _msg=_msg.replaceAll("</html>", "");
                                   _msg=_msg.replaceAll("<div align='center'>", "");
                                   _msg=_msg.replaceAll("</div>", "");

                                   err_list.add_msg(new CHValid_Msg("mercados", _msg));
                                }
                        }

                        // Post-project quantity and value are always required on a filled row,
                        // whatever the activity start year.
                        for (int i=8;i<=9;i++) //valor, se linha preenchida
                        {
                                String ano_s=cols[i].col_name;
                                String s=((String[]) dados.elementAt(j))[i];

                                if (s.length()==0) {
                                   String _msg="Linha "+(j+1)+" incompleta: "+ano_s+" - %o";
                                   _msg=_msg.replaceAll("\n", " ");
                                   _msg=_msg.replaceAll("<br>", " ");
                                   _msg=_msg.replaceAll("<html>", "");
                                   _msg=_msg.replaceAll("</html>", "");
                                   _msg=_msg.replaceAll("<div align='center'>", "");
                                   _msg=_msg.replaceAll("</div>", "");

                                   err_list.add_msg(new CHValid_Msg("mercados", _msg));
                                }
                        }
                }

                //Valor == DR vendas
                CBTabela_DR_SNC dr = CBData.DR_SNC;
                // Total pre-project value of the type-01 rows, rounded, must equal val_p1 of row 0
                // in DR_SNC exactly; the message names ano_cand - 1 as that year.
                double vendas_tt_pre = _lib.round(getSumIf("val_pre", "tipo", "01"));
                double vendas_tt_pre_dr = _lib.to_double(dr.getColValue("val_p1",0));

                if (vendas_tt_pre!=vendas_tt_pre_dr) {
                    err_list.add_msg(new CHValid_Msg("mercados", "O Valor total das Vendas ("
                            +_lib.to_format(vendas_tt_pre)+") n\u00E3o pode ser diferente das 'Vendas e servi\u00E7os prestados' ("
                            +_lib.to_format(vendas_tt_pre_dr)+") na Demonstra\u00E7\u00E3o de Resultados para "+(ano_cand-1)));
                }

                //DR vendas pos <> Valor
                String dt_fim=CBData.DadosProjecto.getByName("dt_fim").v;

                // The post-project check runs only when both the project end date and ano_cand are
                // known.
                if (dt_fim.length()>0 && ano_cand != 0)
                {
                        // The year compared is the end year plus n_anos.
                        int ano_pos=_lib.to_int(dt_fim.substring(0, 4)) + n_anos;

                        double vendas_tt_pos = _lib.round(getSumIf("val_pos", "tipo", "01"));
                        //se ano n/existe na dr => skip

                        //comparar DR com vendas
                        int idx_pos=dr.getColIndexByName(ano_pos+"");

                        int idx_cand=dr.getColIndexByName(ano_cand+"");
                        // Both years must exist as DR_SNC columns, and the post year must lie at
                        // least n_anos columns after the candidacy year; otherwise nothing is
                        // compared.
                        if (idx_cand!=-1 && idx_pos!=-1 && idx_pos>= idx_cand+n_anos)
                        {
                                String tag_pos=dr.cols[idx_pos].col_tag;
                                double vendas_tt_pos_dr = _lib.to_double(dr.getColValue(tag_pos,0));

                                if (vendas_tt_pos!=vendas_tt_pos_dr) {
                                    err_list.add_msg(new CHValid_Msg("mercados", "O Valor total das Vendas ("
                                            +_lib.to_format(vendas_tt_pos)+") n\u00E3o pode ser diferente das 'Vendas e servi\u00E7os prestados' ("
                                            +_lib.to_format(vendas_tt_pos_dr)+") na Demonstra\u00E7\u00E3o de Resultados para "+ano_pos));
                                }
                        }
                }

                return(err_list);
        }

}
