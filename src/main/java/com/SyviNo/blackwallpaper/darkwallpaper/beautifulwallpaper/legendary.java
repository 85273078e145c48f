package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

/**
 * Parses a comma-separated setting of at least eight fields, with spaces removed from every field.
 */
public class legendary {
    	 String layout;
    	 String    teachings;
    	 long intensity;
    	 long songs;
    	 long    panties;
    	 long    continent;
	     long nibodh;	     
	     long bayer;	     
		
    	public legendary(String param) {

    		String params[]= param.split(",");
    		// Fewer than eight fields, or a failed check, leaves all numbers at 0 and both strings
    		// empty.
    		if(params.length>7) {
    			// Fields 0–5 are checked as numbers.
    			if((isNumeric(params[0].replace(" ", ""))) &&
    			(isNumeric(params[1].replace(" ", ""))) &&
    			(isNumeric(params[2].replace(" ", ""))) &&
    			(isNumeric(params[3].replace(" ", ""))) &&
    			(isNumeric(params[4].replace(" ", ""))) &&
    			(isNumeric(params[5].replace(" ", ""))))
    			{
    		    	intensity    	=Long.parseLong(params[0].replace(" ", ""));
    		    	panties    =Long.parseLong(params[1].replace(" ", ""));
    		    	songs    		=Long.parseLong(params[2].replace(" ", ""));
    		    	continent       =Long.parseLong(params[3].replace(" ", ""));
    		    	nibodh        =Long.parseLong(params[4].replace(" ", ""));
    		    	// nibodh is at least 1. Example: "10,2,3,4,0,6,Ab,x" gives intensity 10,
    		    	// panties 2, songs 3, continent 4, nibodh 1, bayer 6, teachings "ab", layout
    		    	// "x".
    		    	if(nibodh<1) nibodh=1;
    		    	bayer        =Long.parseLong(params[5].replace(" ", ""));
    		        teachings        = params[6].replace(" ", "").toLowerCase();
    		        layout        = params[7].replace(" ", "");        		    	
    			}
    			else  {
        	    	intensity    	=0;
        	    	panties    =0;
        	    	songs    		=0;
        	    	continent       =0;
        	    	nibodh        =0;
        	    	bayer        =0;
        	        teachings        = "";
        	        layout        = "";        		    	    			
    			}
    		}
	    	else {
    	    	intensity    	=0;
    	    	panties    =0;
    	    	songs    		=0;
    	    	continent       =0;
    	    	nibodh        =0;
    	    	bayer        =0;
    	        teachings        = "";
    	        layout        = "";
	    	}

    	}

    	 /**
    	  * True only if the text parses as a long. Empty, non-digit or overflowing text gives
    	  * false.
    	  */
    	 public boolean isNumeric(String str)  
    	 {  
    	   try  
    	   {  
    	     Long.parseLong(str);  
    	   }  
    	   catch(NumberFormatException nfe)  
    	   {  
    	     return false;  
    	   }  
    	   return true;  
    	 }    	
}
