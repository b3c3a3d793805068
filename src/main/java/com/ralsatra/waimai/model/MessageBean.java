/*
 * Carries one message record as String fields. Some are private behind getters and setters, while
 * title, admin_name, content, closed, link and notice_id are public fields that callers may read
 * or assign directly.
 */
package com.ralsatra.waimai.model;

import com.ralsatra.core.common.BaseBean;

public class MessageBean extends BaseBean {

        private String message_id;
        /**
         * title is public yet also has getTitle and setTitle; both paths touch this same field, so
         * a direct assignment is seen by getTitle.
         */
        public String title;
        /**
         * admin_name, closed, link and notice_id have no getter or setter here, so code reaches
         * them by field name.
         */
        public String admin_name;
        private String uid;
        private String order_id;
        private String order_link;
        public String content;
        public String closed;
        private String type;
        public String link;
        /**
         * dateline and is_read are kept as raw Strings; no parsing happens here, so callers
         * converting them to a time or flag must handle null and malformed text.
         */
        private String dateline;
        private String is_read;
        private String can_id;
        private String clientip;
        public String notice_id;

        public String getCan_id() {
            return can_id;
        }

        public String getClientip() {
            return clientip;
        }

        public String getContent() {
            return content;
        }

        public String getDateline() {
            return dateline;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_link() {
            return order_link;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public void setCan_id(String can_id) {
            this.can_id = can_id;
        }

        public void setClientip(String clientip) {
            this.clientip = clientip;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_link(String order_link) {
            this.order_link = order_link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
}
