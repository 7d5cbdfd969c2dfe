package com.renrevik.app.api.model.news;

import java.io.Serializable;

/**
 * A notice (title, createTime, content) or a user message (m_title, create_time, m_content).
 * The times are second timestamps as text.
 */
public class NewsInfoItem implements Serializable {
    private String title;
    private String createTime;
    private String content;
    private String m_title;
    private String create_time;
    private String m_content;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getM_title() {
        return m_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getM_content() {
        return m_content;
    }
}
