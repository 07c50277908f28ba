package com.hb.common.bean;

import java.util.List;

/**
 * One feedback of the user. feedbackType "1"-"4"; handlingState "0" pending, "1" handled.
 * remark and step1-step3 are only filled for type "4" (device fault).
 */
public class FeedbackBean {
    private String feedbackType;
    private String feedbackContent;
    private String handlingState;
    private String handlingResult;
    private String remark;
    private String step1;
    private String step2;
    private String step3;
    private String sysCreateTime;
    private List<FeedbackAttachmentsBean> attachmentDtoList;

    public FeedbackBean() {
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getHandlingState() {
        return handlingState;
    }

    public String getHandlingResult() {
        return handlingResult;
    }

    public String getRemark() {
        return remark;
    }

    public String getStep1() {
        return step1;
    }

    public String getStep2() {
        return step2;
    }

    public String getStep3() {
        return step3;
    }

    public String getSysCreateTime() {
        return sysCreateTime;
    }

    public List<FeedbackAttachmentsBean> getAttachmentDtoList() {
        return attachmentDtoList;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public void setHandlingState(String handlingState) {
        this.handlingState = handlingState;
    }

    public void setHandlingResult(String handlingResult) {
        this.handlingResult = handlingResult;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStep1(String step1) {
        this.step1 = step1;
    }

    public void setStep2(String step2) {
        this.step2 = step2;
    }

    public void setStep3(String step3) {
        this.step3 = step3;
    }

    public void setSysCreateTime(String sysCreateTime) {
        this.sysCreateTime = sysCreateTime;
    }

    public void setAttachmentDtoList(List<FeedbackAttachmentsBean> attachmentDtoList) {
        this.attachmentDtoList = attachmentDtoList;
    }
}
