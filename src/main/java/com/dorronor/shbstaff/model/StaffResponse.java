package com.dorronor.shbstaff.model;

/**
 * 描述: 服务器的回答, error "0" 为成功
 */
public class StaffResponse {
    public String error;
    public String message;
    public Data data;
}
