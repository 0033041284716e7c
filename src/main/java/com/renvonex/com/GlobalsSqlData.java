package com.renvonex.com;

import java.util.ArrayList;

/**
 * Holds the parts of one SQL statement plus the HTML fragments built for a page; every field
 * defaults to empty text or an empty list, never null.
 */
public class GlobalsSqlData {

	private String Sqllstate = "";//Last Sql
	
    private String TableName = "";//Last Sql
    private String WhereTxt="";//Last Sql
    private String GroupByTxt="";//Last Sql
    private String OrderedBy="";//Last Sql
    private String SelectedColoumn="";//Last Sql
    /**
     * Added to the statement as written, so it must already contain the keyword, e.g. "limit 10".
     */
    private String sqlLimit="";//Limit

	private String SearchTxt = "";
	private String SqlSuggest = "";
	
	public String data_getSqllstate() {
			return this.Sqllstate;
	}

	public void data_setSqllstate(String d) {
			this.Sqllstate = d;
	}

	
	public String data_getTableName() {
		return this.TableName;
}

public void data_setTableName(String d) {
		this.TableName = d;
}

public String data_getWhereTxt() {
	return this.WhereTxt;
}

public void data_setWhereTxt(String d) {
		this.WhereTxt = d;
}

public String data_getGroupByTxt() {
	return this.GroupByTxt;
}

public void data_setGroupByTxt(String d) {
		this.GroupByTxt = d;
}

public String data_getOrderedBy() {
	return this.OrderedBy;
}

public void data_setOrderedBy(String d) {
	this.OrderedBy = d;
}

public String data_getSelectedColoumn() {
	return this.SelectedColoumn;
}

public void data_setSelectedColoumn(String d) {
	this.SelectedColoumn = d;
}

public String data_getsqlLimit() {
	return this.sqlLimit;
}

public void data_setsqlLimit(String d) {
	this.sqlLimit = d;
}

	public String data_getSearchTxt() {
		return this.SearchTxt;
}

public void data_setSearchTxt(String d) {
		this.SearchTxt = d;
}

public String data_getSqlSuggest() {
	return this.SqlSuggest;
}

public void data_setSqlSuggest(String d) {
		this.SqlSuggest = d;
}

	
	/*-- html part --*/
	
	private ArrayList<String> displayHTML = new ArrayList<String>();// html page data to display

	/**
	 * The list itself is returned, not a copy, so changes by the caller change this state
	 * directly.
	 */
	public ArrayList<String> data_getdisplayHTML() {
		return this.displayHTML;
	}

	public void data_setdisplayHTML(ArrayList<String> d) {
		this.displayHTML = d;
	}
	//displayHTML_cData
	private ArrayList<String> displayHTML_cData = new ArrayList<String>();// html page data to display

	public ArrayList<String> data_getdisplayHTML_cData() {
		return this.displayHTML_cData;
	}

	public void data_setdisplayHTML_cData(ArrayList<String> d) {
		this.displayHTML_cData = d;
	}



	private String displayHTMLodd = "";// html page data to display
	public String data_getdisplayHTMLodd() {
		return this.displayHTMLodd;
	}

	public void data_setdisplayHTMLodd(String d) {
		this.displayHTMLodd = d;
	}
	
	
	private String PredisplayHTML = "";// html page data to display
	public String data_getPredisplayHTML() {
		return this.PredisplayHTML;
	}

	public void data_setPredisplayHTML(String d) {
		this.PredisplayHTML = d;
	}
	
	private String PostdisplayHTML = "";// html page data to display
	public String data_getPostdisplayHTML() {
		return this.PostdisplayHTML;
	}

	public void data_setPostdisplayHTML(String d) {
		this.PostdisplayHTML = d;
	}
	
	
	private ArrayList<String> HeaderHTML = new ArrayList<String>();// html Header page data to display
	public ArrayList<String> data_getHeaderHTML() {
		return this.HeaderHTML;
	}

	public void data_setHeaderHTML(ArrayList<String> d) {
		this.HeaderHTML = d;
	}
	
	private String footerHTML = "";// html footer page data to display
	public String data_getfooterHTML() {
		return this.footerHTML;
	}
	
	public void data_setfooterHTML(String d) {
		this.footerHTML = d;
	}
	
	

	/**hometitle url*/
	private String hometitleurl = "";
  
		public String data_gethometitleurl() {
			return this.hometitleurl;
		}

		public void data_sethometitleurl(String d) {
			this.hometitleurl = d;
		}
		
		
/**mywebs*/	
	 private boolean showmywebindialog = false;

	public boolean data_getshowmywebindialog() {
		return this.showmywebindialog;
	}

	public void data_setshowmywebindialog(boolean d) {
		this.showmywebindialog = d;
	}
	/**mywebs end*/
	
	//ignorenullobject
private boolean ignorenullobject = false;
	public boolean data_getignorenullobject() {
			return this.ignorenullobject;
	}

	public void data_setignorenullobject(boolean d) {
			this.ignorenullobject = d;
	}


		private String htmlresult = "";
		
		
		public String data_gethtmlresult() {
			return this.htmlresult;
		}

		public void data_sethtmlresult(String d) {
			this.htmlresult = d;
		}

		
		/*-- html part end --*/
	
	
		/*-- functions part --*/
		
		/*
		 * make sql from current states
		 */
		public String data_makeSQLstateFromGlobal(){
	
			// Parts are joined with single spaces and no keywords are added, so WhereTxt,
			// GroupByTxt and OrderedBy must include "where", "group by" and "order by" themselves.
			// Empty parts leave extra spaces, e.g. "Select * from t   ". The placeholder searchtxt in
			// WhereTxt takes SearchTxt, with its quotes doubled.
			String ss="Select "+data_getSelectedColoumn()+" from "+data_getTableName()+" "+data_getWhereTxt().replace("searchtxt", data_getSearchTxt().replace("'", "''"))+" "+data_getGroupByTxt()+" "+data_getOrderedBy()+" "+data_getsqlLimit();
			
			return ss;
		}
	}
