/*
 * Mutable holder for invoice details: an invoice name, a company indicator, tax identifier, tax
 * address and contact, tax bank account, receiver name, address and contact number, and a comment.
 * Each field has a plain getter and setter, and no setter validates, so null, empty or malformed
 * values are stored and returned as given.
 */
package com.prilavik.threee.newbean.kaip;

public class InvoiceBaseInfoBean {

    private String invoiceName;
    /**
     * Boxed Integer, so it starts null rather than 0; unboxing a null, as in int c =
     * bean.getInvoiceCompany(), throws NullPointerException.
     */
    private Integer invoiceCompany;
    /**
     * A String, so leading zeros and letters are kept; nothing checks its format or length.
     */
    private String taxIdentifyNo;
    private String taxAddressContact;
    private String taxBankAccount;
    private String receiverName;
    private String receiveAddress;
    private String receiveContactNum;
    /**
     * Free text with no length limit here; null and empty both pass through unchanged.
     */
    private String invoiceComment;

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public Integer getInvoiceCompany() {
        return invoiceCompany;
    }

    public void setInvoiceCompany(Integer invoiceCompany) {
        this.invoiceCompany = invoiceCompany;
    }

    public String getTaxIdentifyNo() {
        return taxIdentifyNo;
    }

    public void setTaxIdentifyNo(String taxIdentifyNo) {
        this.taxIdentifyNo = taxIdentifyNo;
    }

    public String getTaxAddressContact() {
        return taxAddressContact;
    }

    public void setTaxAddressContact(String taxAddressContact) {
        this.taxAddressContact = taxAddressContact;
    }

    public String getTaxBankAccount() {
        return taxBankAccount;
    }

    public void setTaxBankAccount(String taxBankAccount) {
        this.taxBankAccount = taxBankAccount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveContactNum() {
        return receiveContactNum;
    }

    public void setReceiveContactNum(String receiveContactNum) {
        this.receiveContactNum = receiveContactNum;
    }

    public String getInvoiceComment() {
        return invoiceComment;
    }

    public void setInvoiceComment(String invoiceComment) {
        this.invoiceComment = invoiceComment;
    }
}
