/*
 * Holds one YZS_VOICE_DATA row as a plain entity that YzsVoiceDataDao reads and writes through its
 * getters, setters and five-argument constructor.
 */
package com.cyveto.kotlin.samples.db;

public class YzsVoiceData {
    private String bookId;
    /**
     * Null until the row is inserted; YzsVoiceDataDao then sets it to the generated row id.
     */
    private Long id;
    private int num;
    private String plateId;
    private String voiceData;

    public YzsVoiceData() {
    }

    /**
     * Arguments follow table column order, as YzsVoiceDataDao.readEntity passes them, not field
     * declaration order.
     */
    public YzsVoiceData(Long id, int num, String voiceData, String bookId, String plateId) {
        this.id = id;
        this.num = num;
        this.voiceData = voiceData;
        this.bookId = bookId;
        this.plateId = plateId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getVoiceData() {
        return this.voiceData;
    }

    public void setVoiceData(String voiceData) {
        this.voiceData = voiceData;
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
}
