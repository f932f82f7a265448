package model

/**
 * Data of the visitor-registration answer (Gson model). The app only needs the call to succeed;
 * it reads nothing from the answer.
 */
class VisitorRegisterResp
