/*
 * Holds the exam data that fastjson fills from a JSON payload: a group carries a string-to-string
 * map and a list of exam items, and each item carries its answer options. Every level builds its
 * debug text from decoded labels plus its own field values.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringUtils;

@Keep
public class ExamGroupDto {
    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;
    @JSONField(name = "exams")
    public List<ExamItem> exams;

    @Override
    public String toString() {
        return StringUtils.decode(new byte[]{}, new byte[]{}) + commonUrls +
                StringUtils.decode(new byte[]{}, new byte[]{}) + exams +
                "}";
    }

    /**
     * The JSON key answerName fills answerText and the key correct fills isCorrect, so the Java
     * names can change but the name attributes must match the payload.
     */
    public static class AnswerOption {
        @JSONField(name = "answerName")
        public String answerText;
        /**
         * 答案选项是否正确
         */
        @JSONField(name = "correct")
        public boolean isCorrect;

        @Override
        public String toString() {
            return StringUtils.decode(new byte[]{}, new byte[]{}) + answerText + "'" +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + isCorrect +
                    "}";
        }
    }

    public static class ExamItem {
        /**
         * Options come from the answerVos key, and a payload without that key leaves the list
         * null.
         */
        @JSONField(name = "answerVos")
        public List<AnswerOption> answers;
        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "examId")
        public int examId;
        @JSONField(name = "playUrl")
        public String playUrl;
        @JSONField(name = "question")
        public String question;

        /**
         * The answers list prints through AnswerOption.toString, and null strings or lists print
         * as null.
         */
        @Override
        public String toString() {
            return StringUtils.decode(new byte[]{}, new byte[]{}) + answers +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + examId +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + playUrl + "'" +
                    StringUtils.decode(new byte[]{}, new byte[]{}) + question +
                    "'}";
        }
    }
}
