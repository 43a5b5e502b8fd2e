/*
 * Plain holder of six string fields, each with a getter and setter that store or return the value
 * as given and do no checks, so a field stays null until its setter runs.
 */
package com.mivodor.EGiftCard.BPointCreditCard;

public class SaveAppData {

    private String _id;
    private String _address;
    private String _msg;
    private String _readState;
    private String _time;
    private String _folderName;
    public String getId(){
        return _id;
    }
    public String getAddress(){
        return _address;
    }
    public String getMsg(){
        return _msg;
    }
    public String getReadState(){
        return _readState;
    }
    public String getTime(){
        return _time;
    }
    public String getFolderName(){
        return _folderName;
    }

    public void setId(String id ){
        this._id = id;
    }
    public void setAddress(String address ){
        this._address = address;
    }
    public void setMsg(String msg ){
        this._msg = msg;
    }
    public void setReadState(String readState ){
        this._readState = readState;
    }
    public void setTime(String time ){
        this._time = time;
    }

    public void setFolderName(String folderName ){
        this._folderName = folderName;
    }

    /**
     * Builds a debug string with each field in single quotes. A field that was never set prints as
     * 'null', because string concatenation turns a null reference into the text null.
     */
    @Override
    public String toString() {
        return "Sms{" +
                "_id='" + _id + '\'' +
                ", _address='" + _address + '\'' +
                ", _msg='" + _msg + '\'' +
                ", _readState='" + _readState + '\'' +
                ", _time='" + _time + '\'' +
                ", _folderName='" + _folderName + '\'' +
                '}';
    }
}
