CREATE TABLE customer (CustomerCode TEXT);
CREATE TABLE withdrawalsummary (WithdrawalNo TEXT, CustomerCode TEXT, SalesInvoiceDate DATE, Status TEXT);
CREATE TABLE withdrawal (WithdrawalNo TEXT, Amount DECIMAL(12,2), PaidAmount DECIMAL(12,2));
