// Stand-in for the Twitter REST API: one account with its access token; keeps the statuses it accepts.
package twitter;
import com.sun.net.httpserver.*;import java.net.*;import java.util.*;
public class Api{public static final String TOKEN="1-token";public static final List<String> statuses=new ArrayList<>();
public static void start()throws Exception{HttpServer server=HttpServer.create(new InetSocketAddress(8765),0);server.createContext("/",x->{String auth=x.getRequestHeaders().getFirst("Authorization"),body="{errors:[{code:89,message:'Invalid or expired token.'}]}";int code=401;
// Only the header's oauth_token is checked, while Twitter itself also verifies the OAuth signature
// and timestamp.
if(auth!=null&&auth.contains("oauth_token=\""+TOKEN+"\"")){code=200;if(x.getRequestURI().getPath().endsWith("statuses/update.json")){String form=new String(x.getRequestBody().readAllBytes());statuses.add(URLDecoder.decode(form.split("&")[0].substring(7),"UTF-8"));body="{id:"+statuses.size()+"}";}
else body="{sleep_time:{start_time:null,end_time:null},language:'en',screen_name:'user',allow_dms_from:'following'}";}
byte[] out=body.getBytes("UTF-8");x.sendResponseHeaders(code,out.length);x.getResponseBody().write(out);x.close();});server.start();}}
