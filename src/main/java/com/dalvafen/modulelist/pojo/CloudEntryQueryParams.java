package com.dalvafen.modulelist.pojo;

/**
 * One device of the query whether its cloud purchase entry shows: id, SIM card, company and model.
 */
public class CloudEntryQueryParams {

    private String eseeid;
    private String iccid;
    private int companyId;
    private String speType;

    public String getEseeid() {
        return eseeid;
    }

    public void setEseeid(String eseeid) {
        this.eseeid = eseeid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getSpeType() {
        return speType;
    }

    public void setSpeType(String speType) {
        this.speType = speType;
    }

    @Override
    public String toString() {
        return "{eseeid=" + eseeid + ", iccid=" + iccid + ", companyId=" + companyId + ", speType=" + speType + "}";
    }
}
