/*
 * Holds one transaction's date, time, title and content text with an integer amount and type. The
 * constructor fills all six fields, which stay public for direct reads.
 */
package com.brivitra.benefit.showhow;

public class TransactionsData {
    public String date;
    public String time;
    public String title;
    public String content;
    public int amount;
    public int type;

    public TransactionsData(String date, String time, String title, String content, int amount, int type) {
        this.date = date;
        this.time = time;
        this.title = title;
        this.content = content;
        this.amount = amount;
        this.type = type;
    }
}
