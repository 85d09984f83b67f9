/*
 * A plain mutable record with no logic of its own. The no-argument constructor serves new
 * recordings, the full constructor serves rows read back from the table, and each field has one
 * getter and one setter. The int and boolean fields start at 0 and false and cannot hold null,
 * while the Long and String fields start null. The getter for isNeedDelete is getIsNeedDelete
 * rather than isNeedDelete.
 */
package com.cyveto.kotlin.samples.db;

/**
 * A dubbing/reading recording in progress, stored in table RECORD_VOICE_DATA by
 * RecordVoiceDataDao; id is null until the row is inserted. topData, voiceData, yzsData and
 * taskList hold JSON text; yzsData lists the ids of the YzsVoiceData rows of the recording.
 */
public class RecordVoiceData {
    /**
     * Primary key; greenDAO writes the new row's key here on insert, and update and delete find
     * the row by it.
     */
    private Long id;
    private String studentId;
    private String classId;
    /**
     * Primitive: a recording never given a type reads 0.
     */
    private int type;
    /**
     * Together with plateId, the key of both queryItemByBookId lookups in RecordVoiceDaoUtils.
     */
    private String bookId;
    /**
     * queryItemByPlateId matches on this column alone.
     */
    private String plateId;
    private String topData;
    private String voiceData;
    /**
     * Read and written whole; the entity does not parse the JSON.
     */
    private String yzsData;
    /**
     * Primitive like type, so it starts at 0.
     */
    private int stepIndex;
    /**
     * Only the three-argument queryItemByBookId matches on it; the two-argument form ignores it,
     * so rows that differ only here make that form's unique() throw.
     */
    private String picbooksSection;
    private String bookInfo;
    private String taskList;
    private String timesId;
    private String bookName;
    private String plateType;
    /**
     * Primitive, so false until set.
     */
    private boolean isNeedDelete;
    /**
     * Boxed Long: may be null, and unboxing a null from getCreateTime into a long throws
     * NullPointerException.
     */
    private Long createTime;
    private String remark;

    /**
     * Leaves id null, so insert gives the row a new key.
     */
    public RecordVoiceData() {
    }

    /**
     * Argument order follows the table's column order, which RecordVoiceDataDao.readEntity relies on.
     */
    public RecordVoiceData(Long id, String studentId, String classId, int type, String bookId,
            String plateId, String topData, String voiceData, String yzsData, int stepIndex,
            String picbooksSection, String bookInfo, String taskList, String timesId, String bookName,
            String plateType, boolean isNeedDelete, Long createTime, String remark) {
        // Stores every argument as given, with no copying or checks.
        this.id = id;
        this.studentId = studentId;
        this.classId = classId;
        this.type = type;
        this.bookId = bookId;
        this.plateId = plateId;
        this.topData = topData;
        this.voiceData = voiceData;
        this.yzsData = yzsData;
        this.stepIndex = stepIndex;
        this.picbooksSection = picbooksSection;
        this.bookInfo = bookInfo;
        this.taskList = taskList;
        this.timesId = timesId;
        this.bookName = bookName;
        this.plateType = plateType;
        this.isNeedDelete = isNeedDelete;
        this.createTime = createTime;
        this.remark = remark;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Setting an id other than the stored one makes update and delete target that other row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getPlateId() {
        return this.plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getTopData() {
        return this.topData;
    }

    public void setTopData(String topData) {
        this.topData = topData;
    }

    public String getVoiceData() {
        return this.voiceData;
    }

    public void setVoiceData(String voiceData) {
        this.voiceData = voiceData;
    }

    public String getYzsData() {
        return this.yzsData;
    }

    public void setYzsData(String yzsData) {
        this.yzsData = yzsData;
    }

    public int getStepIndex() {
        return this.stepIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public String getPicbooksSection() {
        return this.picbooksSection;
    }

    public void setPicbooksSection(String picbooksSection) {
        this.picbooksSection = picbooksSection;
    }

    public String getBookInfo() {
        return this.bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public String getTaskList() {
        return this.taskList;
    }

    public void setTaskList(String taskList) {
        this.taskList = taskList;
    }

    public String getTimesId() {
        return this.timesId;
    }

    public void setTimesId(String timesId) {
        this.timesId = timesId;
    }

    public String getBookName() {
        return this.bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getPlateType() {
        return this.plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public boolean getIsNeedDelete() {
        return this.isNeedDelete;
    }

    public void setIsNeedDelete(boolean isNeedDelete) {
        this.isNeedDelete = isNeedDelete;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
