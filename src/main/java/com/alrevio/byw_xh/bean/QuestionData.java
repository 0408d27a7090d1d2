/*
 * An immutable question or message, built by the constructor from number, title and content, all
 * strings; the constructor stores them as given, null included.
 */
package com.alrevio.byw_xh.bean;

/**
 * 常见问题（也用作消息）：序号、标题、内容
 */
public class QuestionData {

    private String number;
    private String title;
    private String content;

    public QuestionData(String number, String title, String content) {
        this.number = number;
        this.title = title;
        this.content = content;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
