/*
 * Wraps one invoice record: company name, payTaxes, phone, opening bank and bank number, all
 * strings read through getters. getInvoiceBean returns null when the wrapper was never filled, so
 * check it before reading fields.
 */
package com.prilavik.threee.newbean.kaip;

public class KaiPBean {
    private InvoiceBeanBean invoiceBean;

    public InvoiceBeanBean getInvoiceBean() {
        return invoiceBean;
    }

    public static class InvoiceBeanBean {
        private String companyName;
        private String payTaxes;
        private String phone;
        private String openingBank;
        private String bankNo;

        public String getCompanyName() {
            return companyName;
        }

        public String getPayTaxes() {
            return payTaxes;
        }

        public String getPhone() {
            return phone;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public String getBankNo() {
            return bankNo;
        }
    }
}
