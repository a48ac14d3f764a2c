/*
 * Route path constants for the CLTB pages, all under /cltb, each read by one CLTBIntent opener.
 */
package com.lansaza.router.provider;

public interface CLTBProvider {
    String cltbHomePath = "/cltb/home";
    String cltbPaymentPath = "/cltb/payment";
    String cltbCollectPath = "/cltb/collect";
    String cltbSetAmountPath = "/cltb/setamount";
    String cltbTransferPath = "/cltb/transfer";
    String cltbMigangPath = "/cltb/migang";
    String cltbPayRecordPath = "/cltb/payrecord";
}
